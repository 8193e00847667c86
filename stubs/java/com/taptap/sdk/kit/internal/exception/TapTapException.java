// TapTap SDK stand-in.
package com.taptap.sdk.kit.internal.exception;

public class TapTapException extends Exception {
}
