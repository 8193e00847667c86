// Stand-in for the Zeus SDK, which cannot be had here: an order as the Zeus SDK hands it to a channel.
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

    @Override
    public String toString() {
        return mZeusOrderId + " " + mPayParams.getProductId();
    }
}
