// Ad SDK's logger stand-in: logs an error.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class z_2 {
    public static void c(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
