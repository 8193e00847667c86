/*
 * Process-wide singleton holding the game activity and the current play context: scene, user level
 * and pass level. event() is the path from Java to the game script, building a cc.game.emit call
 * and running it on the GL thread; EASEvent() sends an analytics event with the play context
 * appended. init() must run before event(), which uses the stored activity.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zeus.analytics.api.ZeusAnalytics;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKWrapper {
    private static SDKWrapper mInstance = null;
    /**
     * HTML escaping is off so characters such as < or = stay literal; quotes and backslashes are
     * still escaped, so any string becomes a valid script string literal.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private AppActivity mActivity = null;
    private String mScene = "";
    private int mUsrLv = 0;
    private int mPassLv = 0;

    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    public void init(AppActivity activity) {
        mActivity = activity;
    }

    public Context getContext() {
        return mActivity;
    }

    public AppActivity getActivity() {
        return mActivity;
    }

    public void setScene(String scene) {
        mScene = scene;
    }

    public void setUsrLv(int lv) {
        mUsrLv = lv;
    }

    public void setPassLv(int lv) {
        mPassLv = lv;
    }

    public void event(String name, String value) {
        // Example: name NAME and value say "hi" give cc.game.emit("NAME", "say \"hi\""), as
        // AppStartTest asserts.
        final String js = "cc.game.emit(" + GSON.toJson(name) + ", " + GSON.toJson(value) + ")";
        // Script evaluation must happen on the engine's GL thread, so event() can be called from
        // any thread.
        mActivity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(js));
    }

    public void EASEvent(String name, String[] keys, String[] values) {
        Map<String, String> params = new HashMap<>();
        // Keys and values are paired by index, so values needs at least keys.length entries.
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i]);
        }
        // The context entries are put last, so they replace any caller key named scene, user_level
        // or pass_level.
        params.put("scene", mScene);
        params.put("user_level", String.valueOf(mUsrLv));
        params.put("pass_level", String.valueOf(mPassLv));
        ZeusAnalytics.getInstance().customEvent(name, params);
    }

    public void LoadedSuc() {
        EASEvent("ad_counting", new String[]{"target_key", "ad_type"}, new String[]{"ad_loaded", "video"});
    }
}
