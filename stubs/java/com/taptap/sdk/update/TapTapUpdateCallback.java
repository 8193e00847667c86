// TapTap SDK stand-in.
package com.taptap.sdk.update;

public interface TapTapUpdateCallback {
    void onCancel();
}
