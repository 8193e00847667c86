package org.cocos2dx.javascript.Soul;

import java.util.List;

import org.json.JSONException;

public class SoulPay {
    private static SoulPay mInstance;
    public static SoulPay getInstance() { if (mInstance == null) mInstance = new SoulPay(); return mInstance; }
    public void init() {}
    public void payItem(String id) throws JSONException {}
    public String getPrice(String sign, String s) { return s; }
    public void getGoodsInfo(List<String> ids) {}
    public boolean isCanPay() { return false; }
    public void onPayOk() {}
}
