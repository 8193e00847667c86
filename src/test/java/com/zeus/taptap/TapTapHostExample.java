/*
 * Runs the TapTap plug-in the way the host would and records every callback under the ZeusHost log
 * tag, so one assertion on that log checks the whole sequence. The test walks through init,
 * privacy agreement, login, real-name certification, a successful and a failed payment, then the
 * comment and update calls. The answers for login, compliance and payment are set with setAnswer
 * before each step that uses them.
 */
package com.zeus.taptap;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.magic.pay.api.MagicSDK;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.pay.impl.ifc.OnChannelPayListener;
import com.zeus.pay.impl.ifc.entity.ChannelPayResult;
import com.zeus.pay.impl.ifc.entity.PayInfo;
import com.zeus.user.impl.ifc.OnChannelLoginListener;
import com.zeus.user.impl.ifc.OnChannelRealNameCertificationListener;
import com.zeus.user.impl.ifc.entity.ChannelUserInfo;

import org.cocos2dx.javascript.AppTestBase;
import org.junit.Test;

// Does the Zeus SDK's part for the plug-in, logging what it receives; TapTapSDKTest adds its rules.
public class TapTapHostExample extends AppTestBase implements OnChannelLoginListener, OnChannelRealNameCertificationListener, OnChannelPayListener {
    /**
     * Fixed account and order, shared with TapTapSDKTest, which extends this class.
     */
    static final TapTapAccount ACCOUNT = new TapTapAccount("openid", "unionid", "Ann", new AccessToken("kid", "key"));
    static final PayInfo ORDER = new PayInfo("zeus-1", new PayParams("order-1", "gem", "Gem", "a gem", 6, "load"));
    /**
     * JUnit builds a new instance for each test method, so every test starts with its own plug-in.
     */
    final TapTapSDK mSdk = new TapTapSDK();

    @Test
    public void hostRunsPlugin() {
        mSdk.initSDK(activity);
        mSdk.onPrivacyPolicyAgree();
        TapTapLogin.setAnswer(ACCOUNT, false);
        // Code 500 with age range 18 must lead to the age 18 entry in the expected log.
        TapTapCompliance.setAnswer(500, 18);
        mSdk.login(this);
        mSdk.realNameCertification(this);
        MagicSDK.setAnswer(true, 0);
        mSdk.pay(ORDER, this);
        // The second payment is answered with failure 6001, which the host must see as code 12003
        // with a JSON message that keeps 6001.
        MagicSDK.setAnswer(false, 6001);
        mSdk.pay(ORDER, this);
        mSdk.gameComment();
        mSdk.gameUpdate();
        // The comment and update calls add nothing under ZeusHost; the list holds exactly the
        // login, the age and the two payment results.
        assertEquals("[login taptap openid Ann {\"kid\":\"kid\",\"token_type\":\"mac\",\"mac_key\":\"key\","
                + "\"mac_algorithm\":\"hmac-sha-1\"}, age 18, paid order-1 zeus-1 gem Gem load, "
                + "pay failed 12003 {\"code\":6001,\"msg\":\"pay failed\"}]", logs("ZeusHost").toString());
    }

    @Override
    public void onLoginSuccess(ChannelUserInfo userInfo) {
        Log.i("ZeusHost", "login " + userInfo);
    }

    @Override
    public void onCertificationSuccess(int age) {
        Log.i("ZeusHost", "age " + age);
    }

    @Override
    public void onCertificationFailed() {
        Log.i("ZeusHost", "not certified");
    }

    @Override
    public void onPaySuccess(ChannelPayResult result) {
        Log.i("ZeusHost", "paid " + result);
    }

    @Override
    public void onPayCancel() {
        Log.i("ZeusHost", "pay cancelled");
    }

    @Override
    public void onPayFailed(int code, String msg) {
        Log.i("ZeusHost", "pay failed " + code + " " + msg);
    }
}
