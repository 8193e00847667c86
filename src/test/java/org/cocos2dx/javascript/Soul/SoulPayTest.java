/*
 * Walks the billing flow against the stub. A product is registered, and payment becomes possible
 * only after the looper drains. Known products are priced and bought, unknown ones fail, and a
 * paid purchase is consumed once.
 */
package org.cocos2dx.javascript.Soul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.SoulSdk;
import org.junit.Test;

public class SoulPayTest extends AppTestBase {

    @Test
    public void connectsThenSellsKnownProductsAndConsumesPaidOnce() {
        BillingClient.addProduct("gem", "$0.99");
        SoulSdk.initSdk();
        // 0 until idle() runs the posted connection callback.
        assertEquals(0, SoulSdk.isCanPay());
        idle();
        assertEquals(1, SoulSdk.isCanPay());
        // Ids are joined with &; only gem is in the catalog, so coin falls back to the given
        // default price.
        SoulSdk.getGoodsInfo("gem&coin");
        assertEquals("$0.99", SoulSdk.getPrice("gem", "-"));
        assertEquals("-", SoulSdk.getPrice("coin", "-"));
        SoulSdk.pay("gem");
        SoulSdk.pay("coin");
        assertTrue(scriptLines().containsAll(List.of(emit("SOUl_SDK_GOODS_INFO", "{\\\"gem\\\":\\\"$0.99\\\"}"),
                emit("SOUl_SDK_PAY_CANCEL", ""), emit("SOUl_SDK_PAY_FAIL", ""))));

        BillingClient.setPaid(true);
        SoulSdk.pay("gem");
        BillingClient.setPaid(false);
        SoulSdk.onPayOk();
        SoulSdk.onPayOk();
        List<String> lines = scriptLines();
        // The single consume log line "[consume X]" is rewritten to "purchaseToken":"X". A second
        // consume from the repeated onPayOk would add ", consume Y" and break the match.
        String success = lines.get(lines.size() - 1).replace("\\", "");
        String token = logs("BillingClient").toString().replace("[consume ", "\"purchaseToken\":\"").replace("]", "\"");
        assertTrue(success, success.startsWith("cc.game.emit(\"SOUl_SDK_PAY_SUCCESS\", \"{"));
        assertTrue(success, success.contains("\"productId\":\"gem\"") && success.contains("\"orderId\":") && success.contains(token));
    }
}
