// Zeus SDK stand-in.
package com.zeus.pay.api.entity;

public class PayParams {
    private final String mOrderId;
    private final String mProductId;
    private final String mProductName;
    private final String mProductDesc;
    private final int mPrice;
    private final String mDeveloperPayload;

    public PayParams(String orderId, String productId, String productName, String productDesc, int price,
                     String developerPayload) {
        mOrderId = orderId;
        mProductId = productId;
        mProductName = productName;
        mProductDesc = productDesc;
        mPrice = price;
        mDeveloperPayload = developerPayload;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductDesc() {
        return mProductDesc;
    }

    public int getPrice() {
        return mPrice;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }
}
