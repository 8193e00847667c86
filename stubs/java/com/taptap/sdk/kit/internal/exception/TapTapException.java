// Stand-in for the TapTap SDK, which cannot be had here: the failure of one of its calls.
package com.taptap.sdk.kit.internal.exception;

public class TapTapException extends Exception {
    public TapTapException(String message) {
        super(message);
    }
}
