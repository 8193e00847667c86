// Stand-in for the MagicSDK pay SDK, which cannot be had here: a payment is cancelled unless a test set it paid or failed.
package com.magic.pay.api;

import android.app.Activity;
import android.util.Log;

import com.magic.pay.api.model.PayInfo;

public class MagicSDK {
    private static boolean sPaid;
    private static int sFailCode;
    private static String sFailMsg;

    public static void setAnswer(boolean paid, int failCode, String failMsg) {
        sPaid = paid;
        sFailCode = failCode;
        sFailMsg = failMsg;
    }

    public static void pay(Activity activity, PayInfo info, MagicPayCallback callback) {
        Log.i("MagicSDK", "pay " + info);
        if (sPaid) {
            callback.onSuccess(info);
        } else if (sFailMsg != null) {
            callback.onFailed(info, sFailCode, sFailMsg);
        } else {
            callback.onCancel(info);
        }
        setAnswer(false, 0, null);
    }
}
