package org.cocos2dx.javascript.Soul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.SoulSdk;
import org.json.JSONObject;
import org.junit.Test;

public class SoulPayTest extends AppTestBase {

    @Test
    public void connectsThenKnowsPrices() {
        BillingClient.addProduct("gem", "$0.99");
        SoulSdk.initSdk();
        SoulSdk.getGoodsInfo("gem");
        assertEquals(0, SoulSdk.isCanPay());
        idle();
        assertEquals(1, SoulSdk.isConnection());
        SoulSdk.getGoodsInfo("gem&coin");
        assertTrue(scriptLines().contains(emit("SOUl_SDK_GOODS_INFO", "{\\\"gem\\\":\\\"$0.99\\\"}")));
        assertEquals("$0.99", SoulSdk.getPrice("gem", "-"));
        assertEquals("-", SoulSdk.getPrice("coin", "-"));
    }

    @Test
    public void payCancelsUnlessPaidThenConsumesOnce() throws Exception {
        BillingClient.addProduct("gem", "$0.99");
        SoulSdk.initSdk();
        idle();
        SoulSdk.getGoodsInfo("gem");
        SoulSdk.pay("gem");
        SoulSdk.pay("coin");
        assertTrue(scriptLines().containsAll(Arrays.asList(emit("SOUl_SDK_PAY_CANCEL", ""), emit("SOUl_SDK_PAY_FAIL", ""))));

        BillingClient.setPaid(true);
        SoulSdk.pay("gem");
        BillingClient.setPaid(false);
        List<String> lines = scriptLines();
        String js = lines.get(lines.size() - 1);
        String[] event = new Gson().fromJson("[" + js.substring(js.indexOf('(') + 1, js.length() - 1) + "]", String[].class);
        assertEquals("SOUl_SDK_PAY_SUCCESS", event[0]);
        JSONObject purchase = new JSONObject(event[1]);
        assertEquals("gem", purchase.getString("productId"));
        assertTrue(purchase.has("orderId"));
        SoulSdk.onPayOk();
        SoulSdk.onPayOk();
        idle();
        assertEquals(Collections.singletonList("consume " + purchase.getString("purchaseToken")), logs(BillingClient.TAG));
    }
}
