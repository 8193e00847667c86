// Google Play Billing stand-in.
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails mSkuDetails;

    /**
     * Play Billing returns a separate Builder here.
     */
    public static BillingFlowParams newBuilder() {
        return new BillingFlowParams();
    }

    public BillingFlowParams setSkuDetails(SkuDetails skuDetails) {
        mSkuDetails = skuDetails;
        return this;
    }

    public BillingFlowParams build() {
        return this;
    }
}
