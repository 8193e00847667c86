/*
 * Static entry points that forward game analytics to Umeng, Firebase and Adjust, each using the
 * activity context held by SDKWrapper. init() configures Umeng and Adjust and needs
 * SDKWrapper.init() to have run first, since context() reads the stored activity.
 */
package org.cocos2dx.javascript.Soul;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.SDKWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class SoulEvnt {
    /**
     * Looked up on every call, so it always follows the activity SDKWrapper was last given.
     */
    private static Context context() {
        return SDKWrapper.getInstance().getContext();
    }

    public static void init() {
        UMConfigure.init(context(), "umeng-app-key", "taptap", UMConfigure.DEVICE_TYPE_PHONE, "");
        Adjust.onCreate(new AdjustConfig(context(), "adjust-app-token", AdjustConfig.ENVIRONMENT_PRODUCTION));
    }

    public static void event_um(String name, String key) {
        MobclickAgent.onEvent(context(), name, key);
    }

    public static void onEventObject(String name, String data) {
        try {
            JSONObject json = new JSONObject(data);
            Map<String, Object> map = new HashMap<>();
            // Each top-level JSON key becomes a map entry and values keep their org.json types, so
            // {"lv":3,"mode":"hard"} gives lv as an Integer 3 and mode as the string hard, while
            // nested objects stay JSONObject.
            json.keys().forEachRemaining(key -> map.put(key, json.opt(key)));
            MobclickAgent.onEventObject(context(), name, map);
        } catch (JSONException e) {
            // Malformed JSON drops the event; only the name and raw data are logged.
            Log.e("SoulEvnt", "onEventObject " + name + " " + data, e);
        }
    }

    public static void event_firebase(String name, String key) {
        Bundle bundle = new Bundle();
        // Firebase receives one string parameter, always named key.
        bundle.putString("key", key);
        FirebaseAnalytics.getInstance(context()).logEvent(name, bundle);
    }

    public static void event_adjust(String name) {
        Adjust.trackEvent(new AdjustEvent(name));
    }

    public static void event_adjust_num(String name, int num) {
        AdjustEvent event = new AdjustEvent(name);
        // The count travels as a string callback parameter, so 5 is sent as "5".
        event.addCallbackParameter("num", String.valueOf(num));
        Adjust.trackEvent(event);
    }
}
