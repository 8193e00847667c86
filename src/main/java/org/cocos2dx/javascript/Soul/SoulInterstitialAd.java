/*
 * Drives Zeus interstitial ads and reports each stage to the game script as SOUl_SDK_INTER_*
 * events. init() must install the listener before loadAd(), since load results and closes reach
 * the script only through it. showAd() shows only when the SDK reports an ad ready, and otherwise
 * reports SHOW_FAIL at once.
 */
package org.cocos2dx.javascript.Soul;

import com.zeus.ads.api.interstitial.IInterstitialAdListener;
import com.zeus.ads.api.interstitial.ZeusInterstitialAd;
import com.zeus.ads.api.plugin.AdPlatform;

import org.cocos2dx.javascript.SDKWrapper;

public class SoulInterstitialAd {

    public void init(String interstitialId) {
        ZeusInterstitialAd.getInstance().setAdListener(new IInterstitialAdListener() {
            @Override public void onAdLoaded() {
                SDKWrapper.getInstance().event("SOUl_SDK_INTER_LOAD_SUC","");
            }
            @Override public void onAdError(int code, String msg) {
                // The SDK's error message becomes the event value; the error code is not passed
                // on.
                SDKWrapper.getInstance().event("SOUl_SDK_INTER_LOAD_FAIL",msg);
            }
            @Override public void onAdClose(AdPlatform adPlatform, String s) {
                SDKWrapper.getInstance().event("SOUl_SDK_INTER_CLOSE","");
            }
        });
    }

    public void loadAd() {
        // The request is counted in analytics before loading starts, so every call records
        // ad_request even when the load later fails.
        SDKWrapper.getInstance().EASEvent("ad_counting",new String[]{"target_key","ad_type"},new String[]{"ad_request","interstitial"});
        ZeusInterstitialAd.getInstance().load(SDKWrapper.getInstance().getActivity());
    }

    public void showAd() {
        // Readiness is checked at show time, so a show without a finished load fails immediately
        // instead of waiting.
        if (ZeusInterstitialAd.getInstance().isReady()) {
            ZeusInterstitialAd.getInstance().show(SDKWrapper.getInstance().getActivity(),"interstitial");
        } else {
            SDKWrapper.getInstance().event("SOUl_SDK_INTER_SHOW_FAIL","");
        }
    }
}
