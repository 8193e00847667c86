// TapTap SDK stand-in.
package com.taptap.sdk.compliance.option;

public class TapTapComplianceOptions {
    /**
     * Both flags are ignored.
     */
    public TapTapComplianceOptions(boolean showSwitchAccount, boolean useAgeRange) {
    }
}
