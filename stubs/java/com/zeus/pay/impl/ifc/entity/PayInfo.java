// Zeus SDK stand-in.
package com.zeus.pay.impl.ifc.entity;

import com.zeus.pay.api.entity.PayParams;

public class PayInfo {
    private final String mZeusOrderId;
    private final PayParams mPayParams;

    public PayInfo(String zeusOrderId, PayParams payParams) {
        mZeusOrderId = zeusOrderId;
        mPayParams = payParams;
    }

    public String getZeusOrderId() {
        return mZeusOrderId;
    }

    public PayParams getPayParams() {
        return mPayParams;
    }
}
