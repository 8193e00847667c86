// Zeus SDK stand-in: its ad reports; each is logged.
package com.zeus.ads.api;

import android.util.Log;

public class ZeusAds {
    public static final String TAG = "ZeusAds";
    private static ZeusAds sInstance;

    public static ZeusAds getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusAds();
        }
        return sInstance;
    }

    public void gameUiClick(String scene) {
        Log.i(TAG, "gameUiClick " + scene);
    }

    public void reportAdRewardComplete(String scene) {
        Log.i(TAG, "reportAdRewardComplete " + scene);
    }
}
