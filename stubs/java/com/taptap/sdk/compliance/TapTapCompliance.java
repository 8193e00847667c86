// Stand-in for the TapTap SDK, which cannot be had here: its anti-addiction check answers with the code and age range set.
package com.taptap.sdk.compliance;

import android.app.Activity;
import android.util.Log;

import java.util.Collections;

public class TapTapCompliance {
    private static TapTapComplianceCallback sCallback;
    private static int sCode;
    private static int sAgeRange;

    public static void setAnswer(int code, int ageRange) {
        sCode = code;
        sAgeRange = ageRange;
    }

    public static void registerComplianceCallback(TapTapComplianceCallback callback) {
        sCallback = callback;
    }

    public static void startup(Activity activity, String userId) {
        Log.i("TapTapCompliance", "startup " + userId);
        sCallback.onComplianceResult(sCode, Collections.emptyMap());
    }

    public static int getAgeRange() {
        return sAgeRange;
    }
}
