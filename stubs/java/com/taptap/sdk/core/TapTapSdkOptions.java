// Stand-in for the TapTap SDK, which cannot be had here: its set-up options.
package com.taptap.sdk.core;

public class TapTapSdkOptions {
    final String mClientId;

    public TapTapSdkOptions(String clientId, String clientToken, int region) {
        mClientId = clientId;
    }

    public void setEnableLog(boolean enableLog) {
    }
}
