/*
 * A wrapper around the ZeusRewardVideoAd singleton. It preloads rewarded videos, shows them on the
 * UI thread and turns SDK callbacks into SDKWrapper events. init() registers the single listener,
 * and __loadReward() and __playReward() then drive the SDK. The _flag field is shared between the
 * play calls and the listener, so a reward is reported under the flag from the most recent
 * __playReward or __playRewardFail call. Before either has run, that flag is "1".
 */
package org.cocos2dx.javascript.Soul;

import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.reward.IRewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxHelper;

public class SoulRewardedAd {
    private long _currTime = 0;
    private boolean isNoticeReward = false;
    private String providerId = "1";
    private int retryAttempt;


    public void __loadReward() {
        // A request-counting event is logged before each preload, keyed as an ad_request for the
        // video type.
        SDKWrapper.getInstance().EASEvent("ad_counting",new String[]{"target_key","ad_type"},new String[]{"ad_request","video"});
        ZeusRewardVideoAd.getInstance().load(SDKWrapper.getInstance().getActivity());
    }

    /**
     * This holds the flag in raw form. It is normalised only when passed to Zeus.
     */
    private String _flag = "1";
    public void __playReward(final String flag) {
        this._flag = flag;
        ZeusAds.getInstance().gameUiClick(replaceSpace(flag));
        // loadAndShow is posted to the Cocos activity's UI thread, which is why the flag parameter
        // is final for the Runnable. The SDK loads the video if needed and then shows it.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZeusRewardVideoAd.getInstance().loadAndShow(SDKWrapper.getInstance().getActivity(),replaceSpace(flag));
            }
        });
    }
    public void __playRewardFail(String flag) {
        ZeusAds.getInstance().gameUiClick(replaceSpace(flag));
        this._flag = flag;
        // No video is shown here. The flag is recorded and the same load-fail event as onAdError
        // is sent.
        SDKWrapper.getInstance().event("SOUl_SDK_REWARD_LOAD_FAIL","");

    }
    /**
     * This is sent as the reward-earned event's value, and String.valueOf renders its initial 0 as
     * "0.0".
     */
    double adPrice = 0;
    public void init(String adRewardId) {
        ZeusRewardVideoAd.getInstance().setAdListener(new IRewardVideoAdListener() {
            @Override public void onAdClick(AdPlatform adPlatform, String s) {

            }
            @Override public void onAdShow(AdPlatform adPlatform, String s) {

            }
            @Override public void onAdClose(AdPlatform adPlatform, String s) {
                SDKWrapper.getInstance().event("SOUl_SDK_REWARD_CLOSE","");
            }
            @Override public void onVideoPlayStart() {
            }
            @Override public void onVideoPlayFinish() {

            }
            // The earned event goes first. Completion is then reported with the normalised current
            // flag, followed by a close event, which onAdClose also sends.
            @Override public void onAdReward() {
                SDKWrapper.getInstance().event("SOUl_SDK_REWARD_EARNED",String.valueOf(adPrice));
                ZeusAds.getInstance().reportAdRewardComplete(replaceSpace(_flag));
                SDKWrapper.getInstance().event("SOUl_SDK_REWARD_CLOSE","");
            }
            @Override public void onAdLoaded() {
                SDKWrapper.getInstance().event("SOUl_SDK_REWARD_LOAD_SUC","");
                // LoadedSuc() notifies the wrapper only after the load-success event has been
                // logged.
                SDKWrapper.getInstance().LoadedSuc();

            }
            @Override public void onAdError(int code, String msg) {
                SDKWrapper.getInstance().event("SOUl_SDK_REWARD_LOAD_FAIL","");
            }
            @Override public void onAdRewardFailed() {

            }
        });
    }

    public int isLoadReward() {
        // This returns 1 when the SDK reports a video ready and 0 otherwise.
        if(ZeusRewardVideoAd.getInstance().isReady()){
            return 1;
        }
        return 0;
    }

    /**
     * 替换空格
     * @param input:原字符串
     */
    public String replaceSpace(String input)
    {
        // Spaces become underscores before matching. For example, "Speed up repair x2" becomes
        // "Speed_up_repair_x2", which contains "Speed_up_repair" and so returns just that. When
        // both markers are present, the first check wins, and a null input throws
        // NullPointerException.
        String newStr = input.replace(" ", "_");

        if (newStr.contains("A_modified_price_difference"))
        {
            return "A_modified_price_difference";
        }
        if (newStr.contains("Speed_up_repair"))
        {
            return "Speed_up_repair";
        }
        return  newStr;
    }


 
}
