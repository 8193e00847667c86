// MagicSDK pay SDK stand-in: pay cancels unless a test set it paid or failed.
package com.magic.pay.api;

import android.app.Activity;

import com.magic.pay.api.model.PayInfo;

public class MagicSDK {
    private static boolean sPaid;
    private static int sFailCode;

    public static void setAnswer(boolean paid, int failCode) {
        sPaid = paid;
        sFailCode = failCode;
    }

    public static void pay(Activity activity, PayInfo info, MagicPayCallback callback) {
        if (sPaid) {
            callback.onSuccess(info);
        } else if (sFailCode != 0) {
            callback.onFailed(info, sFailCode, "pay failed");
        } else {
            callback.onCancel(info);
        }
        setAnswer(false, 0);
    }
}
