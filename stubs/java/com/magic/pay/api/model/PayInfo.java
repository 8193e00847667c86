// MagicSDK pay SDK stand-in.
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
}
