/*
 * Adds rules of the TapTap plug-in on top of the host example: login waits for privacy agreement
 * and retries, an agreement remembered from an earlier launch starts the SDK on the next activity,
 * and compliance codes map to ages or to failure. Timing is checked by idling the main looper in
 * steps around a 500 ms boundary.
 */
package com.zeus.taptap;

import static org.junit.Assert.assertEquals;

import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.login.TapTapLogin;
import com.zeus.core.impl.ZeusSDK;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class TapTapSDKTest extends TapTapHostExample {
    @Test
    public void loginAfterAgreementRetriesThenCaches() {
        TapTapLogin.logout();
        TapTapLogin.setAnswer(null, true);
        // Login asked before agreement must wait: nothing reaches TapTapLogin in the first 499 ms
        // after agreement.
        mSdk.login(this);
        mSdk.onPrivacyPolicyAgree();
        ShadowLooper.idleMainLooper(499);
        assertEquals(0, logs("TapTapLogin").size());
        ShadowLooper.idleMainLooper(501);
        TapTapLogin.setAnswer(ACCOUNT, false);
        ShadowLooper.idleMainLooper(500);
        // After the failing attempts, the account answer succeeds and this second login is served
        // without another TapTapLogin entry, giving three TapTapLogin entries and two host
        // callbacks in all.
        mSdk.login(this);
        assertEquals(2, logs("ZeusHost").size());
        assertEquals(3, logs("TapTapLogin").size());
    }

    @Test
    public void agreedAtEarlierLaunchInitsOnNextActivity() {
        mSdk.initSDK(activity);
        // The flag is true only while AppActivity is built and is cleared right after, so the
        // single init entry must come from activity creation.
        ZeusSDK.getInstance().setAgreePrivacyPolicy(true);
        Robolectric.buildActivity(AppActivity.class).setup();
        ZeusSDK.getInstance().setAgreePrivacyPolicy(false);
        assertEquals(List.of("init"), logs("TapTapSdk"));
    }

    @Test
    public void complianceCodesAndAgeMapping() {
        mSdk.onPrivacyPolicyAgree();
        // Eight certification calls with different codes and age ranges must produce exactly the
        // host log asserted below, plus three AppUtils entries; that expected list fixes the
        // mapping.
        for (int ageRange : new int[] {0, 8, 16, 17, -1}) {
            TapTapCompliance.setAnswer(9002, ageRange);
            mSdk.realNameCertification(this);
        }
        TapTapCompliance.setAnswer(1200, 0);
        mSdk.realNameCertification(this);
        TapTapCompliance.setAnswer(1100, 18);
        ShadowLooper.idleMainLooper(500);
        for (int code : new int[] {1030, 1050}) {
            TapTapCompliance.setAnswer(code, 18);
            mSdk.realNameCertification(this);
        }
        ShadowLooper.idleMainLooper(500);
        assertEquals(3, logs("AppUtils").size());
        assertEquals("[age 7, age 15, age 17, age 18, not certified]", logs("ZeusHost").toString());
    }
}
