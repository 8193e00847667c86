// Google Play Billing stand-in.
package com.android.billingclient.api;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class Purchase {
    /**
     * Random token and order id; real ones come from Play.
     */
    private final String mPurchaseToken = UUID.randomUUID().toString();
    private final String mJson;

    Purchase(String productId) {
        mJson = new JSONObject(Map.of("productId", productId, "orderId", "GPA." + UUID.randomUUID(),
                "purchaseToken", mPurchaseToken)).toString();
    }

    public String getOriginalJson() {
        return mJson;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }
}
