// Zeus SDK stand-in.
package com.zeus.ads.api.reward;

import com.zeus.ads.api.plugin.AdPlatform;

public interface IRewardVideoAdListener {
    void onAdClick(AdPlatform adPlatform, String scene);

    void onAdShow(AdPlatform adPlatform, String scene);

    void onAdClose(AdPlatform adPlatform, String scene);

    void onVideoPlayStart();

    void onVideoPlayFinish();

    void onAdReward();

    void onAdLoaded();

    void onAdError(int code, String msg);

    void onAdRewardFailed();
}
