// Stand-in for the cocos2d-x engine's local storage: the scripts' key/value store on SQLite.
package org.cocos2dx.lib;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Cocos2dxLocalStorage {
    private static String sTable = "data";
    private static SQLiteDatabase sDatabase;

    public static boolean init(String dbName, String tableName) {
        if (Cocos2dxHelper.getActivity() == null) {
            return false;
        }
        sTable = tableName;
        sDatabase = new SQLiteOpenHelper(Cocos2dxHelper.getActivity(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + sTable + "(key TEXT PRIMARY KEY, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    public static void setItem(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        sDatabase.insertWithOnConflict(sTable, null, values, SQLiteDatabase.CONFLICT_REPLACE);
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
