/*
 * Connects the game framework to TapTap for login, age compliance, reviews and updates, and sends
 * payments through MagicSDK. One lazily built instance holds the parsed credentials and the login
 * state. initSDK must run first. The TapTap SDK itself starts only once the privacy policy is
 * agreed, either through onPrivacyPolicyAgree or on a later activity creation. A login requested
 * before that start is recorded and replayed afterwards. Compliance results flow into
 * updateRealName, which turns TapTap's age range into a player age, and payments share one
 * PayCallback whose target is replaced on each pay call.
 */
package com.zeus.taptap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.magic.pay.api.MagicPayCallback;
import com.magic.pay.api.MagicSDK;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.compliance.TapTapComplianceCallback;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.review.TapTapReview;
import com.taptap.sdk.update.TapTapUpdate;
import com.taptap.sdk.update.TapTapUpdateCallback;
import com.zeus.analytics.impl.ifc.entity.LoginEvent;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.impl.ActivityLifecycleManager;
import com.zeus.core.impl.DebugLogManager;
import com.zeus.core.impl.ZeusSDK;
import com.zeus.core.impl.base.LogResult;
import com.zeus.core.impl.base.LogType;
import com.zeus.core.impl.base.lifecycle.ActivityLifecycleAdapter;
import com.zeus.core.impl.utils.AppUtils;
import com.zeus.core.impl.utils.ParamsUtils;
import com.zeus.core.impl.utils.ToastUtils;
import com.zeus.log.api.LogUtils;
import com.zeus.pay.impl.ifc.ChannelPayAnalytics;
import com.zeus.pay.impl.ifc.OnChannelPayListener;
import com.zeus.pay.impl.ifc.entity.ChannelPayResult;
import com.zeus.pay.impl.ifc.entity.PayInfo;
import com.zeus.user.impl.ifc.ChannelLoginAnalytics;
import com.zeus.user.impl.ifc.OnChannelLoginListener;
import com.zeus.user.impl.ifc.OnChannelRealNameCertificationListener;
import com.zeus.user.impl.ifc.entity.ChannelUserInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TapTapSDK {
    private static final String TAG = TapTapSDK.class.getName();
    /**
     * Guards only the creation of sInstance in getInstance. Later reads skip the lock once the
     * instance exists.
     */
    private static final Object LOCK = new Object();

    /**
     * Returned by getPayPlatform and passed to every pay analytics call, so the debug log and the
     * analytics use the same name.
     */
    private static final String PAY_PLATFORM = "taptap";

    /**
     * A single callback shared by all payments. Each pay call overwrites its order and listener,
     * so results always go to the most recent pay call.
     */
    private PayCallback mPayCallback;

    private static TapTapSDK sInstance;
    /**
     * Set to true once TapTapSdk.init has run and never cleared. Login, review, update and
     * compliance all do nothing, or only record the request, until it is true.
     */
    private boolean mInit = false;

    private String mAppId;
    private String mClientId;
    private String mClientToken;
    /**
     * Set by the first successful login and never reset here. realNameCertification uses it to
     * choose the openid instead of the framework AID.
     */
    private boolean mLogin;
    /**
     * Records a login requested before init, so that initTapTapSDK can replay it.
     */
    private boolean mToLogin;
    /**
     * Blocks a second login flow while one is running. Only onLogin clears it, so it stays true
     * through every failed or cancelled retry.
     */
    private boolean mLogining;
    private String mOpenid;

    /**
     * Kept across login retries and cleared after one success, so each listener is told of at most
     * one login.
     */
    private OnChannelLoginListener mLoginListener;
    /**
     * Reused by the compliance callback's retry branch and by updateRealName. A call with null
     * replaces any earlier listener.
     */
    private OnChannelRealNameCertificationListener mNameCertificationListener;

    /**
     * Double-checked creation: the outer null test avoids locking on later calls, and the inner
     * test stops two threads that both passed the outer test from building two instances.
     */
    public static TapTapSDK getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TapTapSDK();
                }
            }
        }
        return sInstance;
    }

    public String getPayPlatform() {
        return PAY_PLATFORM;
    }

    /**
     * Only reads the parameters and prepares the pay callback. The TapTap SDK itself is started
     * later in onPrivacyPolicyAgree, or on an activity's creation once agreed. pay must not be
     * called before this, because mPayCallback would still be null.
     */
    public void initSDK(Context context) {
        LogUtils.i(TAG, "[TapTap plugin init] v4.0.7");
        ZeusSDK.getInstance().removePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZeusSDK.getInstance().removePermission(Manifest.permission.READ_PHONE_STATE);

        // Built before parsing and registering the lifecycle listener, so that pay has a callback
        // object as soon as initSDK returns.
        mPayCallback = new PayCallback();
        parseSDKParams();
        ActivityLifecycleManager.getInstance().addActivityLifecycleListener(new ActivityLifecycleAdapter() {
            @Override
            public void onCreate(Activity activity) {
                // On every activity creation, an agreement from an earlier launch starts TapTap.
                if (ZeusSDK.getInstance().isAgreePrivacyPolicy()) {
                    initTapTapSDK(activity);
                }
            }
        });
    }

    /**
     * Uses the platform's current activity. If TapTap is already started, the mInit check in
     * initTapTapSDK makes this call do nothing.
     */
    public void onPrivacyPolicyAgree() {
        initTapTapSDK(ZeusPlatform.getInstance().getActivity());
    }

    /**
     * Reads the raw values with no check. Missing parameters reach TapTapSdkOptions as whatever
     * ParamsUtils returns.
     */
    private void parseSDKParams() {
        mAppId = ParamsUtils.getString("TapTap_AppId");
        mClientId = ParamsUtils.getString("TapTap_ClientId");
        mClientToken = ParamsUtils.getString("TapTap_ClientToken");
    }

    /**
     * Runs the TapTap start-up at most once per process, because both the privacy-agree path and
     * every activity creation call it.
     */
    private void initTapTapSDK(Activity activity) {
        if (!mInit) {
            LogUtils.i(TAG, "[TapTap sdk init] " + mClientId);
            TapTapSdkOptions options = new TapTapSdkOptions(mClientId, mClientToken, 0);
            options.setEnableLog(ZeusSDK.getInstance().isDebugMode());

            TapTapSdk.init(activity, options, new TapTapComplianceOptions(false, true));

            mInit = true;
            DebugLogManager.log(LogType.PAY_PLAT, LogResult.OK, getPayPlatform() + "初始化成功");
            // The replayed login runs 500 ms later on the main thread and passes the listener
            // stored by the earlier call. That listener is non-null, so login keeps it.
            if (mToLogin) {
                mToLogin = false;
                ZeusSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        login(mLoginListener);
                    }
                }, 500);
            }
        }
    }

    /**
     * A null listener keeps the stored one, which lets the replay from initTapTapSDK reuse the
     * listener from the first request.
     */
    public void login(OnChannelLoginListener onLoginListener) {
        if (onLoginListener != null) {
            mLoginListener = onLoginListener;
        }
        // Before init the request is only remembered. initTapTapSDK resumes it, and this call
        // returns without telling the listener anything.
        if (!mInit) {
            mToLogin = true;
            return;
        }
        if (mLogining) {
            LogUtils.w(TAG, "[logining...] ");
            return;
        }
        mLogining = true;

        toLogin();
    }

    /**
     * Reuses a cached TapTap account without any UI. Otherwise it opens TapTap login with the
     * public_profile scope and keeps retrying until the user succeeds.
     */
    private void toLogin() {
        LogUtils.d(TAG, "[toLogin...] ");
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account != null) {
            // The cached-account path sends no analytics events and does not call updateRealName,
            // unlike a fresh login.
            onLogin(account);
            return;
        }

        Activity activity = ZeusPlatform.getInstance().getActivity();
        if (activity != null) {
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setUserId("");
            loginEvent.setEvent("channel_login_start");
            ChannelLoginAnalytics.loginAnalytics(loginEvent);
            TapTapLogin.loginWithScopes(activity, new String[] {"public_profile"}, new TapTapCallback<TapTapAccount>() {
                @Override
                public void onSuccess(TapTapAccount tapTapAccount) {
                    LogUtils.d(TAG, "[TapTap login onSuccess] " + tapTapAccount);
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setUserId("");
                    loginEvent.setEvent("channel_login_return_success");
                    ChannelLoginAnalytics.loginAnalytics(loginEvent);
                    onLogin(tapTapAccount);
                    // Reads the age range right after a fresh login. If no certification listener
                    // is set, only the ZeusSDK age and real-name state change.
                    updateRealName();
                }

                @Override
                public void onFail(TapTapException exception) {
                    LogUtils.e(TAG, "[TapTap login onFail] " + exception.toString());
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setUserId("");
                    loginEvent.setEvent("channel_login_return_failed");
                    loginEvent.setDetail(exception.toString());
                    ChannelLoginAnalytics.loginAnalytics(loginEvent);
                    // Failure and cancel both show a toast and call toLogin again after 500 ms, so
                    // the login screen reappears until an account is obtained and mLogining stays
                    // true in the meantime.
                    ZeusSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("进入游戏前请先登录TapTap账号噢~");
                            toLogin();
                        }
                    }, 500);
                }

                @Override
                public void onCancel() {
                    LogUtils.d(TAG, "[TapTap login onCancel] ");
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setUserId("");
                    loginEvent.setEvent("channel_login_return_cancel");
                    loginEvent.setDetail("onCancel");
                    ChannelLoginAnalytics.loginAnalytics(loginEvent);
                    ZeusSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("进入游戏前请先登录TapTap账号噢~");
                            toLogin();
                        }
                    }, 500);
                }
            });
        }
    }

    private void onLogin(TapTapAccount result) {
        mLogin = true;
        mLogining = false;

        String username = result.getName();
        mOpenid = result.getOpenId();  //用户唯一标识openid
        result.getUnionId(); //用户唯一标识unionid

        AccessToken accessToken = result.getAccessToken();
        LogUtils.d(TAG, "[TapTap onLogin] " + accessToken);

        if (mLoginListener != null) {
            // The channel extra info carries the access-token fields as a JSON string built by
            // encodeLoginResult.
            String loginResult = encodeLoginResult(accessToken);

            ChannelUserInfo userInfo = new ChannelUserInfo();
            userInfo.setChannelName("taptap");
            userInfo.setChannelUserId(mOpenid);
            userInfo.setChannelUserName(username);
            userInfo.setChannelExtraInfo(loginResult);
            mLoginListener.onLoginSuccess(userInfo);
            // Cleared so that a later login on the cached-account path, made without a new
            // listener, notifies nobody.
            mLoginListener = null;
        }
    }

    /**
     * Builds a JSON object with the keys kid, token_type, mac_key and mac_algorithm taken from the
     * token. If a put throws, the keys added before it are still returned.
     */
    private String encodeLoginResult(AccessToken result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kid", result.getKid());
            jsonObject.put("token_type", result.getTokenType());
            jsonObject.put("mac_key", result.getMacKey());
            jsonObject.put("mac_algorithm", result.getMacAlgorithm());
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception", e);
        }
        return jsonObject.toString();
    }

    /**
     * Before init this only logs, and no review page opens.
     */
    public void gameComment() {
        LogUtils.d(TAG, "[gameComment] " + mAppId);
        if (mInit) {
            TapTapReview.openReview();
        }
    }

    /**
     * Needs both a current activity and a started SDK. Without either, only the log line runs.
     */
    public void gameUpdate() {
        LogUtils.d(TAG, "[gameUpdate] " + mAppId);
        Activity activity = ZeusPlatform.getInstance().getActivity();
        if (activity != null) {
            if (mInit) {
                TapTapUpdate.updateGame(activity, new TapTapUpdateCallback() {
                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    /**
     * The listener is stored even when the SDK is not started, so a later compliance result or
     * updateRealName can still reach it.
     */
    public void realNameCertification(OnChannelRealNameCertificationListener nameCertificationListener) {
        mNameCertificationListener = nameCertificationListener;
        LogUtils.d(TAG, "[realNameCertification] " + mLogin);
        if (mInit) {
            // Registers the same callback object on every call, before startup, so the result of
            // this startup is delivered.
            TapTapCompliance.registerComplianceCallback(mTapTapComplianceCallback);
            Activity activity = ZeusPlatform.getInstance().getActivity();
            if (activity != null) {
                // A logged-in user is identified by the TapTap openid. Otherwise the framework's
                // AID is passed as the user id.
                if (mLogin) {
                    TapTapCompliance.startup(activity, mOpenid);
                } else {
                    TapTapCompliance.startup(activity, ZeusSDK.getInstance().getAID());
                }
            }
        }
    }

    /**
     * Routes TapTap compliance codes. Code 500 and any unlisted code read the age range. Codes
     * 1100, 1030 and 1050 show a toast and exit the app after 500 ms. Code 1200 shows a toast and
     * starts certification again with the stored listener.
     */
    private TapTapComplianceCallback mTapTapComplianceCallback = new TapTapComplianceCallback() {
        @Override
        public void onComplianceResult(int code, Map<String, ?> extras) {
            LogUtils.d(TAG, "[realNameCertification onComplianceResult] " + code);
            // code: TapTapSDK中的code
            switch (code) {
                case 500:
                    updateRealName();
                    break;
                case 1100:
                case 1030:
                    ZeusSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("根据国家相关规定，您属于未成年人，当前时间段不可以进入游戏！");
                            AppUtils.exitApp();
                        }
                    }, 500);
                    break;
                case 1050:
                    ZeusSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("根据国家相关规定，您属于未成年人，游戏时长已用完，不可以进入游戏！");
                            AppUtils.exitApp();
                        }
                    }, 500);
                    break;
                case 1200:
                    // 重新发起实名认证
                    ZeusSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("根据国家相关规定，玩家进入游戏需要实名认证！");
                            // Re-enters realNameCertification, which registers the callback and
                            // calls startup again, so a repeated 1200 loops through this branch.
                            realNameCertification(mNameCertificationListener);
                        }
                    }, 500);
                    break;
                default:
                    updateRealName();
                    break;
            }
        }
    };

    /**
     * Converts TapTap's age range into a player age. A negative range reports failure and leaves
     * the ZeusSDK state as it was. For a range of 8 the switch picks 15, and for an unlisted value
     * such as 12 the default of 18 stays.
     */
    private void updateRealName() {
        int ageLimit = TapTapCompliance.getAgeRange();
        LogUtils.d(TAG, "[TapTap currentUserAgeLimit] " + ageLimit);
        if (ageLimit < 0) {
            if (mNameCertificationListener != null) {
                mNameCertificationListener.onCertificationFailed();
            }
        } else {
            // Marks the user as certified before the age is worked out, for every non-negative
            // range.
            ZeusSDK.getInstance().setRealNameCertification(true);
            int playerAge = 18;
            switch (ageLimit) {
                case 0:
                    playerAge = 7;
                    break;
                case 8:
                    playerAge = 15;
                    break;
                case 16:
                    playerAge = 17;
                    break;
            }
            ZeusSDK.getInstance().setPlayerAge(playerAge);
            if (mNameCertificationListener != null) {
                mNameCertificationListener.onCertificationSuccess(playerAge);
            }
        }
    }

    /**
     * Copies the framework's order into a MagicSDK PayInfo. orderId holds the framework's own
     * order id, devOrderId the game's order id, and appKey, channel and notifyUrl come from
     * ZeusSDK.
     */
    public void pay(PayInfo payInfo, OnChannelPayListener onPayListener) {
        LogUtils.d(TAG, "[pay] " + payInfo);
        com.magic.pay.api.model.PayInfo info = new com.magic.pay.api.model.PayInfo();
        info.appKey = ZeusSDK.getInstance().getAppKey();
        info.channel = ZeusSDK.getInstance().getChannelName();
        info.orderId = payInfo.getZeusOrderId();
        info.devOrderId = payInfo.getPayParams().getOrderId();
        info.productId = payInfo.getPayParams().getProductId();
        info.productName = payInfo.getPayParams().getProductName();
        info.productDesc = payInfo.getPayParams().getProductDesc();
        info.price = payInfo.getPayParams().getPrice();
        info.extra = payInfo.getPayParams().getDeveloperPayload();
        info.notifyUrl = ZeusSDK.getInstance().getNotifyUrl();

        // Must come before MagicSDK.pay, so that any callback already sees this order and listener
        // and not those of the previous payment.
        mPayCallback.setPayParams(payInfo, onPayListener);
        MagicSDK.pay(ZeusPlatform.getInstance().getActivity(), info, mPayCallback);
    }

    public void onAuthSuccess() {
    }

    /**
     * Static, so it only uses the class constants TAG and PAY_PLATFORM. Its order data comes only
     * from setPayParams.
     */
    private static class PayCallback implements MagicPayCallback {

        private PayInfo mPayInfo;
        private OnChannelPayListener mOnPayListener;

        void setPayParams(PayInfo payInfo, OnChannelPayListener onPayListener) {
            mPayInfo = payInfo;
            mOnPayListener = onPayListener;
        }

        /**
         * The success result is built from the stored framework PayInfo, not from the MagicSDK
         * info it receives. Analytics is recorded even when no listener is set.
         */
        @Override
        public void onSuccess(com.magic.pay.api.model.PayInfo info) {
            LogUtils.d(TAG, "[pay onSuccess] " + info);
            if (mOnPayListener != null) {
                ChannelPayResult channelPayResult = new ChannelPayResult();
                channelPayResult.setOrderId(mPayInfo.getPayParams().getOrderId());
                channelPayResult.setZeusOrderId(mPayInfo.getZeusOrderId());
                channelPayResult.setProductId(mPayInfo.getPayParams().getProductId());
                channelPayResult.setProductName(mPayInfo.getPayParams().getProductName());
                channelPayResult.setDeveloperPayload(mPayInfo.getPayParams().getDeveloperPayload());
                mOnPayListener.onPaySuccess(channelPayResult);
            }
            ChannelPayAnalytics.payAnalytics(PAY_PLATFORM, "channel_return_success", mPayInfo, null);
        }

        @Override
        public void onCancel(com.magic.pay.api.model.PayInfo info) {
            LogUtils.d(TAG, "[pay onCancel] " + info);
            if (mOnPayListener != null) {
                mOnPayListener.onPayCancel();
            }
            // Cancel analytics also uses the stored order, which belongs to the latest pay call.
            ChannelPayAnalytics.payAnalytics(PAY_PLATFORM, "channel_pay_cancel", mPayInfo, null);
        }

        /**
         * Wraps MagicSDK's code and message as JSON; for example, code 3 with message "x" gives
         * {"code":3,"msg":"x"}. The listener always receives the fixed code 12003 with that JSON,
         * and the JSON is null if building it throws.
         */
        @Override
        public void onFailed(com.magic.pay.api.model.PayInfo info, int code, String msg) {
            LogUtils.e(TAG, "[pay onFailed] " + info);
            String data = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", code);
                jsonObject.put("msg", msg);
                data = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mOnPayListener != null) {
                mOnPayListener.onPayFailed(12003, data);
            }
            ChannelPayAnalytics.payAnalytics(PAY_PLATFORM, "channel_pay_failed", mPayInfo, data);
        }
    }
}
