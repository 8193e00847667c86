// Stand-in for the MagicSDK pay SDK, which cannot be had here: an order.
package com.magic.pay.api.model;

public class PayInfo {
    public String appKey;
    public String channel;
    public String orderId;
    public String devOrderId;
    public String productId;
    public String productName;
    public String productDesc;
    public int price;
    public String extra;
    public String notifyUrl;

    @Override
    public String toString() {
        return appKey + " " + channel + " " + orderId + " " + devOrderId + " " + productId + " " + productName + " " + productDesc
                + " " + price + " " + extra + " " + notifyUrl;
    }
}
