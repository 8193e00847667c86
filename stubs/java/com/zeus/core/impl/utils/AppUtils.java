// Zeus SDK stand-in: exiting the app finishes the current activity.
package com.zeus.core.impl.utils;

import android.util.Log;

import com.zeus.core.api.ZeusPlatform;

public class AppUtils {
    public static void exitApp() {
        Log.i("AppUtils", "exitApp");
        ZeusPlatform.getInstance().getActivity().finish();
    }
}
