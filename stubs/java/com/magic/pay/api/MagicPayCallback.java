// Stand-in for the MagicSDK pay SDK, which cannot be had here: the result of a payment.
package com.magic.pay.api;

import com.magic.pay.api.model.PayInfo;

public interface MagicPayCallback {
    void onSuccess(PayInfo info);

    void onCancel(PayInfo info);

    void onFailed(PayInfo info, int code, String msg);
}
