// Zeus SDK stand-in: its parameters are manifest meta-data.
package com.zeus.core.impl.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.zeus.core.api.ZeusPlatform;

public class ParamsUtils {
    public static String getString(String key) {
        Activity activity = ZeusPlatform.getInstance().getActivity();
        try {
            Object value = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
