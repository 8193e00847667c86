/*
 * Drives rewarded and interstitial ads through SoulSdk and checks the script events, analytics
 * entries and ZeusAds calls they produce. Each test starts from initialised ads with the log
 * cleared, so only entries from its own steps are counted.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zeus.ads.api.ZeusAds;
import com.zeus.analytics.api.ZeusAnalytics;

import java.util.List;

import org.cocos2dx.javascript.Soul.SoulAd;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {

    @Before
    public void initAds() {
        SoulSdk.initSdk();
        SoulSdk.initAds("reward-id", "inter-id");
        ShadowLog.clear();
    }

    @Test
    public void rewardedVideoLoadsPlaysAndReportsItsFlag() {
        SoulSdk.loadReward();
        // isRewarded reads 1 while a loaded video waits and 0 once it has been played.
        assertEquals(1, SoulAd.getInstance().isRewarded());
        SoulSdk.playReward("double coins");
        assertEquals(0, SoulAd.getInstance().isRewarded());
        // The expected order is fixed: loaded, earned with value 0.0, then two CLOSE events.
        assertEquals(List.of(emit("SOUl_SDK_REWARD_LOAD_SUC", ""), emit("SOUl_SDK_REWARD_EARNED", "0.0"),
                emit("SOUl_SDK_REWARD_CLOSE", ""), emit("SOUl_SDK_REWARD_CLOSE", "")), scriptLines());
        String events = logs(ZeusAnalytics.TAG).toString();
        // Both the request and the load are counted in analytics under target_key.
        assertTrue(events, events.contains("target_key=ad_request") && events.contains("target_key=ad_loaded"));

        SoulSdk.playReward("A modified price difference 2");
        SoulSdk.playReward("x Speed up repair");
        SoulSdk.playRewardFail("no ad");
        // Placement text is turned into a ZeusAds name: spaces become underscores, and as the list
        // shows, a trailing " 2" and a leading "x " are dropped; a failed play logs only the
        // click.
        assertEquals(List.of("gameUiClick double_coins", "reportAdRewardComplete double_coins",
                "gameUiClick A_modified_price_difference", "reportAdRewardComplete A_modified_price_difference",
                "gameUiClick Speed_up_repair", "reportAdRewardComplete Speed_up_repair", "gameUiClick no_ad"),
                logs(ZeusAds.TAG));
        assertTrue(scriptLines().contains(emit("SOUl_SDK_REWARD_LOAD_FAIL", "")));
    }

    @Test
    public void interstitialShowsOnlyWhenLoaded() {
        // Showing before any load yields SHOW_FAIL; after a load the show goes through and the
        // close arrives, and the first analytics entry is the interstitial request.
        SoulSdk.playInters();
        SoulSdk.loadInters();
        SoulSdk.playInters();
        assertEquals(List.of(emit("SOUl_SDK_INTER_SHOW_FAIL", ""), emit("SOUl_SDK_INTER_LOAD_SUC", ""),
                emit("SOUl_SDK_INTER_CLOSE", "")), scriptLines());
        assertTrue(logs(ZeusAnalytics.TAG).get(0).contains("ad_type=interstitial"));
    }
}
