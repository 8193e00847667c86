// Google Play Games stand-in: it shows no pop-ups, so the view is unused.
package com.google.android.gms.games;

import android.view.View;

public class GamesClient {
    public void setViewForPopups(View view) {
    }
}
