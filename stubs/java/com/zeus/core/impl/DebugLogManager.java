// Zeus SDK stand-in: its debug log, on android.util.Log.
package com.zeus.core.impl;

import android.util.Log;

import com.zeus.core.impl.base.LogResult;
import com.zeus.core.impl.base.LogType;

public class DebugLogManager {
    public static void log(LogType type, LogResult result, String msg) {
        Log.d("DebugLogManager", type + " " + result + " " + msg);
    }
}
