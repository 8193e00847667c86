// Cocos2d-x engine stand-in: the scripts' local storage on SQLite.
package org.cocos2dx.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Cocos2dxLocalStorage {
    private static String sTable;
    private static SQLiteDatabase sDatabase;

    public static void init(String dbName, String tableName) {
        sTable = tableName;
        sDatabase = Cocos2dxHelper.getActivity().openOrCreateDatabase(dbName, 0, null);
        sDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + sTable + "(key TEXT PRIMARY KEY, value TEXT)");
    }

    /**
     * Errors throw here, unlike Cocos2d-x, whose setItem catches and prints them.
     */
    public static void setItem(String key, String value) {
        sDatabase.execSQL("REPLACE INTO " + sTable + " VALUES(?, ?)", new Object[]{key, value});
    }

    public static String getItem(String key) {
        return queryString("SELECT value FROM " + sTable + " WHERE key=?", key);
    }

    public static String getKey(int nIndex) {
        return queryString("SELECT key FROM " + sTable + " ORDER BY rowid LIMIT 1 OFFSET ?", String.valueOf(nIndex));
    }

    public static int getLength() {
        return Integer.parseInt(queryString("SELECT count(*) FROM " + sTable));
    }

    private static String queryString(String sql, String... args) {
        try (Cursor c = sDatabase.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
