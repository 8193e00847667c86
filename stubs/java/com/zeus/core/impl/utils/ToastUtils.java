// Zeus SDK stand-in: shows a toast on the current activity.
package com.zeus.core.impl.utils;

import android.widget.Toast;

import com.zeus.core.api.ZeusPlatform;

public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(ZeusPlatform.getInstance().getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
