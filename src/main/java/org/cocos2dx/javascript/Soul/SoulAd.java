package org.cocos2dx.javascript.Soul;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;

public class SoulAd {
    private static SoulAd mInstace = null;
    private AppActivity mainActive = null;
    private SoulRewardedAd _loadRewarded = null;
    private SoulInterstitialAd _interstitialAd = null;
    private void initialize() {}
    public void debug()
    {
    }
    /**
     * Created on the first call; every later call returns the same instance.
     */
    public static SoulAd getInstance() {
        if (mInstace == null)
        {
            mInstace = new SoulAd();
        }
        return mInstace;
    }
    public void init()
    {
        mainActive = (AppActivity) SDKWrapper.getInstance().getContext();
        _loadRewarded = new SoulRewardedAd();
        _interstitialAd =  new SoulInterstitialAd();
        this.initialize();
    }
    /**
     * Call init() first, or the ad objects are still null and this throws NullPointerException.
     */
    public void initAds(String adRewardId,String inderId)
    {
        mainActive = (AppActivity) SDKWrapper.getInstance().getContext();
        _loadRewarded.init(adRewardId);
        _interstitialAd.init(inderId);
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
        _loadRewarded.__loadReward();
    }
    public void loadInters()
    {
        _interstitialAd.loadAd();
    }
    //检测激励视频广告加载结果
    public int isRewarded()
    {
        // 1 when a rewarded video is ready, 0 otherwise.
        return (_loadRewarded.isLoadReward());
    }
    public void playReward(final String flag)
    {
        _loadRewarded.__playReward(flag);
    }
    public void playRewardFail(final String flag)
    {
        _loadRewarded.__playRewardFail(flag);

    }
    public void onRemoveAd()
    {
        {
        }
    }
}
