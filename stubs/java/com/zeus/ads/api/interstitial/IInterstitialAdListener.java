// Zeus SDK stand-in.
package com.zeus.ads.api.interstitial;

import com.zeus.ads.api.plugin.AdPlatform;

public interface IInterstitialAdListener {
    void onAdLoaded();

    void onAdError(int code, String msg);

    void onAdClose(AdPlatform adPlatform, String scene);
}
