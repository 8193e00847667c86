/*
 * A lazily created singleton that forwards the game's ad calls to one rewarded-video helper and
 * one interstitial helper. init() builds both helpers, and initAds() passes each its unit id.
 * Every load, show and readiness call then goes to those helpers, so init() must run before any of
 * them.
 */
package org.cocos2dx.javascript.Soul;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;

public class SoulAd {
    private static SoulAd mInstance = null;
    private AppActivity mainActivity = null;
    private SoulRewardedAd _rewardedAd = null;
    private SoulInterstitialAd _interstitialAd = null;
    private void initialize() {}
    public void debug()
    {
    }
    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static SoulAd getInstance() {
        if (mInstance == null)
        {
            mInstance = new SoulAd();
        }
        return mInstance;
    }
    public void init()
    {
        // The context from SDKWrapper is cast to AppActivity, so any other context type throws
        // ClassCastException.
        mainActivity = (AppActivity) SDKWrapper.getInstance().getContext();
        _rewardedAd = new SoulRewardedAd();
        _interstitialAd =  new SoulInterstitialAd();
        this.initialize();
    }
    /**
     * This needs init() to have run first, or _rewardedAd and _interstitialAd are still null and
     * these calls throw NullPointerException.
     */
    public void initAds(String adRewardId,String interstitialId)
    {
        mainActivity = (AppActivity) SDKWrapper.getInstance().getContext();
        _rewardedAd.init(adRewardId);
        _interstitialAd.init(interstitialId);
    }

    public void showNativeAd()
    {
        {
        }
    }

    public void showInterstitial()
    {
        _interstitialAd.showAd();
    }

    public  void initNative(){};

    public void loadReward()
    {
        _rewardedAd.__loadReward();
    }
    public void loadInters()
    {
        _interstitialAd.loadAd();
    }
    //检测激励视频广告加载结果
    public int isRewarded()
    {
        // This passes on the helper's 1 or 0 readiness flag as an int rather than a boolean.
        return _rewardedAd.isLoadReward();
    }
    public void playReward(final String flag)
    {
        _rewardedAd.__playReward(flag);
    }
    public void playRewardFail(final String flag)
    {
        _rewardedAd.__playRewardFail(flag);

    }
    public void onRemoveAd()
    {
        {
        }
    }
}
