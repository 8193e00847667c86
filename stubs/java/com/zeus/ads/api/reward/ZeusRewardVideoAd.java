// Zeus SDK stand-in: a rewarded video always fills and plays through to the reward.
package com.zeus.ads.api.reward;

import android.app.Activity;
import android.util.Log;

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
        if (activity == null) {
            mListener.onAdError(-1, "no activity");
            return;
        }
        mReady = true;
        mListener.onAdLoaded();
    }

    public void loadAndShow(Activity activity, String scene) {
        Log.i("ZeusRewardVideoAd", "loadAndShow " + scene);
        if (!mReady) {
            load(activity);
        }
        if (!mReady) {
            return;
        }
        mReady = false;
        mListener.onAdShow(AdPlatform.ZEUS, scene);
        mListener.onVideoPlayStart();
        mListener.onVideoPlayFinish();
        mListener.onAdReward();
        mListener.onAdClose(AdPlatform.ZEUS, scene);
    }
}
