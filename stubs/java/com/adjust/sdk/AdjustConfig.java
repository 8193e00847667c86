// Adjust SDK stand-in: its set-up.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    final String appToken;

    /**
     * Context and environment are ignored.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
    }
}
