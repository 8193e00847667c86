// Stand-in for Google Play Billing, which cannot be had here: the client (and builder, listeners). It connects on the
// main looper; it sells only what a test's own call added; its user cancels unless a test's own call set paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final String TAG = "BillingClient";
    private static final Map<String, String> sCatalog = new HashMap<>();
    private static boolean sPaid;
    private PurchasesUpdatedListener mListener;
    private boolean mReady;

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(BillingResult billingResult, String purchaseToken);
    }

    public static void addProduct(String sku, String price) {
        sCatalog.put(sku, price);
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

    public BillingClient enablePendingPurchases() {
        return this;
    }

    public BillingClient build() {
        return this;
    }

    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mReady = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.mSkus) {
            if (sCatalog.containsKey(sku)) {
                list.add(new SkuDetails(sku, sCatalog.get(sku)));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(mReady ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                mReady ? list : null);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mListener.onPurchasesUpdated(new BillingResult(sPaid ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED),
                sPaid ? Collections.singletonList(new Purchase(params.mSkuDetails.getSku())) : null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Log.i(TAG, "consume " + params.mPurchaseToken);
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.mPurchaseToken);
    }
}
