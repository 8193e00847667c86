// Zeus SDK stand-in: init keeps the current activity; switches and pages come from manifest meta-data.
package com.zeus.core.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.impl.ActivityLifecycleManager;
import com.zeus.core.impl.utils.ParamsUtils;

public class ZeusPlatform {
    private static ZeusPlatform sInstance;
    private Activity mActivity;

    public static ZeusPlatform getInstance() {
        if (sInstance == null) {
            sInstance = new ZeusPlatform();
        }
        return sInstance;
    }

    public void init(Activity activity) {
        mActivity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                mActivity = a;
                ActivityLifecycleManager.getInstance().onCreate(a);
            }

            @Override
            public void onActivityResumed(Activity a) {
                mActivity = a;
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    public Activity getActivity() {
        return mActivity;
    }

    public String getSwitchState(String key) {
        String state = ParamsUtils.getString(key);
        return state == null ? "0" : state;
    }

    public void gotoMarket(OnRewardCallback callback) {
        String market = "market://details?id=" + mActivity.getPackageName();
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        callback.onReward(market);
    }

    public void showUserCenter(Activity activity) {
        openPage(activity, "Zeus_UserCenterUrl");
    }

    public static void openPage(Activity activity, String setting) {
        String url = ParamsUtils.getString(setting);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
