// Google Play Billing stand-in: connects async, sells what a test added, cancels unless a test set paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, SkuDetails> sCatalog = new HashMap<>();
    private static boolean sPaid;
    private PurchasesUpdatedListener mListener;
    private boolean mReady;

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(int responseCode, String purchaseToken);
    }

    public static void addProduct(String sku, String price) {
        sCatalog.put(sku, new SkuDetails(sku, price));
    }

    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static BillingClient newBuilder(Context context) {
        return new BillingClient();
    }

    public BillingClient setListener(PurchasesUpdatedListener listener) {
        mListener = listener;
        return this;
    }

    public BillingClient build() {
        return this;
    }

    /**
     * Always reports OK; no disconnect is ever sent.
     */
    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mReady = true;
            listener.onBillingSetupFinished(BillingResponse.OK);
        });
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * Answers before returning and ignores readiness; the real client queries Play asynchronously.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> list = new ArrayList<>(sCatalog.values());
        list.removeIf(details -> !params.mSkus.contains(details.getSku()));
        listener.onSkuDetailsResponse(BillingResponse.OK, list);
    }

    /**
     * No purchase screen is shown: the listener is called before returning, with one new purchase
     * when paid or USER_CANCELED and a null list otherwise.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        mListener.onPurchasesUpdated(sPaid ? BillingResponse.OK : BillingResponse.USER_CANCELED,
                sPaid ? List.of(new Purchase(params.mSkuDetails.getSku())) : null);
        return BillingResponse.OK;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        Log.i("BillingClient", "consume " + purchaseToken);
        listener.onConsumeResponse(BillingResponse.OK, purchaseToken);
    }
}
