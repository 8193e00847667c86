package com.zeus.taptap;

import static com.zeus.taptap.TapTapHostExample.ACCOUNT;
import static com.zeus.taptap.TapTapHostExample.ORDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.magic.pay.api.MagicSDK;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.TapTapLogin;
import com.zeus.core.api.ZeusPlatform;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TapTapSDKTest {
    private final TapTapHostExample mHost = new TapTapHostExample();
    private TapTapSDK mSdk;

    @Before
    public void setUp() throws Exception {
        tearDown();
        mSdk = TapTapSDK.getInstance();
        mSdk.initSDK(start());
    }

    @After
    public void tearDown() throws Exception {
        Field instance = TapTapSDK.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        TapTapLogin.logout();
    }

    private static Activity start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZeusPlatform.getInstance().init(activity);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int loginPages() {
        return ShadowLog.getLogsForTag("TapTapLogin").size();
    }

    @Test
    public void loginWaitsForPrivacyAgreementAndCachedAccountSkipsPage() {
        TapTapLogin.setAnswer(ACCOUNT, null);
        mSdk.login(mHost);
        mSdk.onPrivacyPolicyAgree();
        idle(499);
        assertEquals(0, loginPages());
        idle(1);
        mSdk.login(mHost);
        String login = "login taptap id=openid-1 name=Player extra="
                + "{\"kid\":\"kid-1\",\"token_type\":\"mac\",\"mac_key\":\"key-1\",\"mac_algorithm\":\"hmac-sha-1\"}";
        assertEquals(Arrays.asList(login, login), mHost.mReceived);
        assertEquals(1, loginPages());
    }

    @Test
    public void cancelOrFailureReopensLoginPage() {
        mSdk.onPrivacyPolicyAgree();
        TapTapLogin.setAnswer(null, new TapTapException("network"));
        mSdk.login(mHost);
        idle(500);
        TapTapLogin.setAnswer(ACCOUNT, null);
        idle(500);
        assertEquals(3, loginPages());
        assertEquals(1, mHost.mReceived.size());
    }

    @Test
    public void complianceCodesAndAgeMapping() {
        mSdk.onPrivacyPolicyAgree();
        for (int ageRange : new int[] {0, 8, 16, 18}) {
            TapTapCompliance.setAnswer(500, ageRange);
            mSdk.realNameCertification(mHost);
        }
        TapTapCompliance.setAnswer(9002, -1);
        mSdk.realNameCertification(mHost);
        TapTapCompliance.setAnswer(1200, 0);
        mSdk.realNameCertification(mHost);
        TapTapCompliance.setAnswer(500, 16);
        idle(500);
        for (int code : new int[] {1100, 1030, 1050}) {
            Activity activity = start();
            TapTapCompliance.setAnswer(code, 18);
            mSdk.realNameCertification(mHost);
            idle(500);
            assertTrue(activity.isFinishing());
        }
        assertEquals(Arrays.asList("age 7", "age 15", "age 17", "age 18", "not certified", "age 17"), mHost.mReceived);
    }

    @Test
    public void payCopiesOrderAndAnyFailureIs12003() {
        MagicSDK.setAnswer(true, 0, null);
        mSdk.pay(ORDER, mHost);
        MagicSDK.setAnswer(false, 6001, "network");
        mSdk.pay(ORDER, mHost);
        assertEquals("pay zeus-app-key taptap zeus-1 order-1 gems Gems 100 gems 600 load https://pay.gamestudio.example/notify",
                ShadowLog.getLogsForTag("MagicSDK").get(0).msg);
        assertEquals(Arrays.asList("paid order=order-1 zeusOrder=zeus-1 product=gems name=Gems payload=load",
                "pay failed 12003 {\"code\":6001,\"msg\":\"network\"}"), mHost.mReceived);
    }
}
