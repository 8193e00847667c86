// Zeus SDK stand-in: its analytics; each event is logged.
package com.zeus.analytics.api;

import android.util.Log;

import java.util.Map;

public class ZeusAnalytics {
    public static final String TAG = "ZeusAnalytics";
    private static ZeusAnalytics sInstance;

    public static ZeusAnalytics getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusAnalytics();
        }
        return sInstance;
    }

    public void startNewUserGuide() {
        Log.i(TAG, "startNewUserGuide");
    }

    public void startNewUserGuide(int step) {
        Log.i(TAG, "startNewUserGuide " + step);
    }

    public void endNewUserGuide() {
        Log.i(TAG, "endNewUserGuide");
    }

    public void endNewUserGuide(int step) {
        Log.i(TAG, "endNewUserGuide " + step);
    }

    public void startPlayingGame() {
        Log.i(TAG, "startPlayingGame");
    }

    public void onUserLv(int lv) {
        Log.i(TAG, "onUserLv " + lv);
    }

    public void customEvent(String name) {
        Log.i(TAG, "customEvent " + name);
    }

    public void customEvent(String name, Map<String, String> params) {
        Log.i(TAG, "customEvent " + name + " " + params);
    }
}
