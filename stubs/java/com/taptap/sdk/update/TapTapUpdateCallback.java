// Stand-in for the TapTap SDK, which cannot be had here: the user leaving its update page.
package com.taptap.sdk.update;

public interface TapTapUpdateCallback {
    void onCancel();
}
