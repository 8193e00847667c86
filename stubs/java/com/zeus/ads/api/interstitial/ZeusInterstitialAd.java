// Zeus SDK stand-in: an interstitial always fills; a show closes it.
package com.zeus.ads.api.interstitial;

import android.app.Activity;

import com.zeus.ads.api.plugin.AdPlatform;

public class ZeusInterstitialAd {
    private static ZeusInterstitialAd sInstance;
    private IInterstitialAdListener mListener;
    private boolean mReady;

    public static ZeusInterstitialAd getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusInterstitialAd();
        }
        return sInstance;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    public boolean isReady() {
        return mReady;
    }

    public void load(Activity activity) {
        mReady = true;
        mListener.onAdLoaded();
    }

    public void show(Activity activity, String scene) {
        mReady = false;
        mListener.onAdClose(AdPlatform.ZEUS, scene);
    }
}
