// Stand-in for Google Play Games, which cannot be had here: logs each submitted score.
package com.google.android.gms.games;

import android.util.Log;

public class LeaderboardsClient {
    public static final String TAG = "Leaderboards";

    public void submitScore(String leaderboardId, long score) {
        Log.i(TAG, "submitScore " + leaderboardId + " " + score);
    }
}
