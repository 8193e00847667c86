// Zeus SDK stand-in: its core; keys and addresses come from manifest meta-data, privacy agreement as set.
package com.zeus.core.impl;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.impl.utils.ParamsUtils;

public class ZeusSDK {
    private static final String TAG = "ZeusSDK";
    private static ZeusSDK sInstance;
    private boolean mAgreePrivacyPolicy;

    public static ZeusSDK getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusSDK();
        }
        return sInstance;
    }

    public void removePermission(String permission) {
        Log.i(TAG, "removePermission " + permission);
    }

    public void setAgreePrivacyPolicy(boolean agree) {
        mAgreePrivacyPolicy = agree;
    }

    public boolean isAgreePrivacyPolicy() {
        return mAgreePrivacyPolicy;
    }

    public boolean isDebugMode() {
        return false;
    }

    public void runOnMainThread(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public String getAID() {
        return Settings.Secure.getString(ZeusPlatform.getInstance().getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public void setRealNameCertification(boolean certified) {
        Log.i(TAG, "setRealNameCertification " + certified);
    }

    public void setPlayerAge(int age) {
        Log.i(TAG, "setPlayerAge " + age);
    }

    public String getAppKey() {
        return ParamsUtils.getString("Zeus_AppKey");
    }

    public String getChannelName() {
        return ParamsUtils.getString("Zeus_Channel");
    }

    public String getNotifyUrl() {
        return ParamsUtils.getString("Zeus_NotifyUrl");
    }
}
