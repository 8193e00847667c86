// Adjust SDK stand-in: logs its set-up and each event.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
        // Only logs; the real SDK starts here.
        Log.i("Adjust", "onCreate " + config.appToken);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event.eventToken + " " + event.callbackParameters);
    }
}
