// MagicSDK pay SDK stand-in.
package com.magic.pay.api;

import com.magic.pay.api.model.PayInfo;

public interface MagicPayCallback {
    void onSuccess(PayInfo info);

    void onCancel(PayInfo info);

    void onFailed(PayInfo info, int code, String msg);
}
