// UMeng analytics stand-in: logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String id, String label) {
        Log.i("UMeng", "onEvent " + id + " " + label);
    }

    public static void onEventObject(Context context, String id, Map<String, Object> map) {
        Log.i("UMeng", "onEventObject " + id + " " + map);
    }
}
