// Zeus SDK stand-in: a rewarded video always fills and plays through to the reward.
package com.zeus.ads.api.reward;

import android.app.Activity;

import com.zeus.ads.api.plugin.AdPlatform;

public class ZeusRewardVideoAd {
    private static ZeusRewardVideoAd sInstance;
    private IRewardVideoAdListener mListener;
    private boolean mReady;

    public static ZeusRewardVideoAd getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusRewardVideoAd();
        }
        return sInstance;
    }

    public void setAdListener(IRewardVideoAdListener listener) {
        mListener = listener;
    }

    public boolean isReady() {
        return mReady;
    }

    public void load(Activity activity) {
        mReady = true;
        mListener.onAdLoaded();
    }

    public void loadAndShow(Activity activity, String scene) {
        if (!mReady) {
            load(activity);
        }
        mReady = false;
        mListener.onAdReward();
        mListener.onAdClose(AdPlatform.ZEUS, scene);
    }
}
