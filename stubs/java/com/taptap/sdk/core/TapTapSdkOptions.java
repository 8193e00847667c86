// TapTap SDK stand-in.
package com.taptap.sdk.core;

public class TapTapSdkOptions {
    /**
     * All arguments are ignored.
     */
    public TapTapSdkOptions(String clientId, String clientToken, int region) {
    }

    public void setEnableLog(boolean enableLog) {
    }
}
