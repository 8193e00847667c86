// Stand-in for the TapTap SDK, which cannot be had here: opening the game's update page is logged.
package com.taptap.sdk.update;

import android.app.Activity;
import android.util.Log;

public class TapTapUpdate {
    public static void updateGame(Activity activity, TapTapUpdateCallback callback) {
        Log.i("TapTapUpdate", "open update page " + activity.getPackageName());
    }
}
