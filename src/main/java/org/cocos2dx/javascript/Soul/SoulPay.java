/*
 * Wraps Google Play Billing for one-time in-app products. init() builds the client, whose purchase
 * listener reports results to the script, and starts the connection. getGoodsInfo() fills mSkus,
 * and payItem() and getPrice() can only use products already cached there. onPayOk() consumes the
 * purchase the listener last remembered, which lets the same product be bought again.
 */
package org.cocos2dx.javascript.Soul;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.SDKWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class SoulPay {
    private static SoulPay mInstance = null;
    /**
     * Filled only by getGoodsInfo responses and keyed by product id; a later query replaces
     * entries with the same id.
     */
    private final Map<String, SkuDetails> mSkus = new HashMap<>();
    private BillingClient mBillingClient;
    /**
     * The most recent purchase the listener reported; each new purchase replaces it and onPayOk()
     * clears it.
     */
    private Purchase mPurchase;

    public static SoulPay getInstance() {
        if (mInstance == null) {
            mInstance = new SoulPay();
        }
        return mInstance;
    }

    public void init() {
        mBillingClient = BillingClient.newBuilder(SDKWrapper.getInstance().getContext()).setListener((responseCode, purchases) -> {
            // One callback may carry several purchases; each gets its own PAY_SUCCESS event
            // carrying the purchase's original JSON.
            if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    mPurchase = purchase;
                    SDKWrapper.getInstance().event("SOUl_SDK_PAY_SUCCESS", purchase.getOriginalJson());
                }
            } else {
                // User cancellation is the only code reported as PAY_CANCEL; every other code, and
                // OK with a null list, reports PAY_FAIL with an empty value.
                SDKWrapper.getInstance().event(responseCode == BillingClient.BillingResponse.USER_CANCELED
                        ? "SOUl_SDK_PAY_CANCEL" : "SOUl_SDK_PAY_FAIL", "");
            }
        }).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void payItem(String id) throws JSONException {
        SkuDetails details = mSkus.get(id);
        // Fails at once with PAY_FAIL when the client is not connected or the id was never
        // returned by getGoodsInfo; otherwise the outcome arrives later through the purchase
        // listener.
        if (!isCanPay() || details == null) {
            SDKWrapper.getInstance().event("SOUl_SDK_PAY_FAIL", "");
            return;
        }
        mBillingClient.launchBillingFlow(SDKWrapper.getInstance().getActivity(),
                BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    public String getPrice(String sign, String s) {
        SkuDetails details = mSkus.get(sign);
        // Returns the caller's fallback text until the product is cached, so getPrice("gem",
        // "0.99") gives "0.99" before getGoodsInfo has answered, then the store's formatted price.
        return details == null ? s : details.getPrice();
    }

    public void getGoodsInfo(List<String> ids) {
        mBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(ids)
                .setType(BillingClient.SkuType.INAPP).build(), (responseCode, list) -> {
            // A null list sends no event at all, whatever the response code.
            if (list == null) {
                return;
            }
            Map<String, String> prices = new HashMap<>();
            for (SkuDetails details : list) {
                mSkus.put(details.getSku(), details);
                prices.put(details.getSku(), details.getPrice());
            }
            // The script receives one JSON object mapping product id to formatted price, for
            // example {"gem":"0.99"}; ids the store did not return are absent.
            SDKWrapper.getInstance().event("SOUl_SDK_GOODS_INFO", new JSONObject(prices).toString());
        });
    }

    public boolean isCanPay() {
        return mBillingClient != null && mBillingClient.isReady();
    }

    public void onPayOk() {
        if (mPurchase != null) {
            // The consume result is not checked and mPurchase is cleared at once, so a second
            // onPayOk() does nothing.
            mBillingClient.consumeAsync(mPurchase.getPurchaseToken(), (responseCode, purchaseToken) -> {
            });
            mPurchase = null;
        }
    }
}
