// TapTap SDK stand-in: its set-up is logged.
package com.taptap.sdk.core;

import android.content.Context;
import android.util.Log;

import com.taptap.sdk.compliance.option.TapTapComplianceOptions;

public class TapTapSdk {
    /**
     * Options are ignored; nothing starts.
     */
    public static void init(Context context, TapTapSdkOptions options, TapTapComplianceOptions complianceOptions) {
        Log.i("TapTapSdk", "init");
    }
}
