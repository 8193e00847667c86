package com.zeus.taptap;

import android.app.Activity;
import android.util.Log;

import com.magic.pay.api.MagicSDK;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.pay.impl.ifc.OnChannelPayListener;
import com.zeus.pay.impl.ifc.entity.ChannelPayResult;
import com.zeus.pay.impl.ifc.entity.PayInfo;
import com.zeus.user.impl.ifc.OnChannelLoginListener;
import com.zeus.user.impl.ifc.OnChannelRealNameCertificationListener;
import com.zeus.user.impl.ifc.entity.ChannelUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Does the Zeus SDK's part for the plug-in, with the user's answers set on the stand-ins, and prints the log.
@RunWith(RobolectricTestRunner.class)
public class TapTapHostExample implements OnChannelLoginListener, OnChannelRealNameCertificationListener, OnChannelPayListener {
    static final TapTapAccount ACCOUNT = new TapTapAccount("openid-1", "unionid-1", "Player", new AccessToken("kid-1", "key-1"));
    static final PayInfo ORDER = new PayInfo("zeus-1", new PayParams("order-1", "gems", "Gems", "100 gems", 600, "load"));
    final List<String> mReceived = new ArrayList<>();

    @Test
    public void hostRunsPlugin() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZeusPlatform.getInstance().init(activity);
        TapTapSDK sdk = TapTapSDK.getInstance();
        sdk.initSDK(activity);
        sdk.onPrivacyPolicyAgree();
        TapTapLogin.setAnswer(ACCOUNT, null);
        TapTapCompliance.setAnswer(500, 18);
        sdk.login(this);
        sdk.realNameCertification(this);
        MagicSDK.setAnswer(true, 0, null);
        sdk.pay(ORDER, this);
        sdk.gameComment();
        sdk.gameUpdate();
    }

    private void receive(String msg) {
        Log.i("ZeusHost", msg);
        mReceived.add(msg);
    }

    @Override
    public void onLoginSuccess(ChannelUserInfo userInfo) {
        receive("login " + userInfo);
    }

    @Override
    public void onCertificationSuccess(int age) {
        receive("age " + age);
    }

    @Override
    public void onCertificationFailed() {
        receive("not certified");
    }

    @Override
    public void onPaySuccess(ChannelPayResult result) {
        receive("paid " + result);
    }

    @Override
    public void onPayCancel() {
        receive("pay cancelled");
    }

    @Override
    public void onPayFailed(int code, String msg) {
        receive("pay failed " + code + " " + msg);
    }
}
