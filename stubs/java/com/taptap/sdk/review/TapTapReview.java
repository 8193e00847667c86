// TapTap SDK stand-in: logs opening the review page.
package com.taptap.sdk.review;

import android.util.Log;

public class TapTapReview {
    public static void openReview() {
        Log.i("TapTapReview", "open review page");
    }
}
