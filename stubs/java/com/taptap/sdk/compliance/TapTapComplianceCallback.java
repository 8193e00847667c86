// Stand-in for the TapTap SDK, which cannot be had here: the result of its anti-addiction check.
package com.taptap.sdk.compliance;

import java.util.Map;

public interface TapTapComplianceCallback {
    void onComplianceResult(int code, Map<String, ?> extras);
}
