// Stand-in for the TapTap SDK, which cannot be had here: opening the game's review page is logged.
package com.taptap.sdk.review;

import android.util.Log;

public class TapTapReview {
    public static void openReview() {
        Log.i("TapTapReview", "open review page");
    }
}
