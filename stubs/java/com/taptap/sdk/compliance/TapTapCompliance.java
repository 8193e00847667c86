// TapTap SDK stand-in: anti-addiction answers with the code and age range set.
package com.taptap.sdk.compliance;

import android.app.Activity;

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

    /**
     * Answers at once, showing nothing; activity and user id ignored.
     */
    public static void startup(Activity activity, String userId) {
        sCallback.onComplianceResult(sCode, null);
    }

    public static int getAgeRange() {
        return sAgeRange;
    }
}
