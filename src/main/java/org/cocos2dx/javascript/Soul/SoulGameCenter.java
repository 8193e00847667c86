/*
 * Signs in to Google Play Games and submits leaderboard scores. init() stores the layout that Play
 * Games popups attach to and creates a client with the games sign-in options; startSignInIntent()
 * opens the sign-in screen, whose result arrives via AppActivity.onActivityResult. Only a
 * successful result creates mLeaderboardsClient, so scores sent before sign-in, after signOut or
 * after a failed sign-in are dropped without notice.
 */
package org.cocos2dx.javascript.Soul;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;

import org.cocos2dx.javascript.SDKWrapper;

public class SoulGameCenter {
    private static final int RC_SIGN_IN = 9002;
    private static SoulGameCenter mInstance;
    private FrameLayout mLayout;
    private GoogleSignInClient mClient;
    private LeaderboardsClient mLeaderboardsClient;

    public static SoulGameCenter getInstance() {
        if (mInstance == null) {
            mInstance = new SoulGameCenter();
        }
        return mInstance;
    }

    public void init(FrameLayout layout) {
        mLayout = layout;
        mClient = GoogleSignIn.getClient(SDKWrapper.getInstance().getActivity(), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        // Re-initialising forgets any earlier sign-in, so scores are dropped until the next
        // successful result.
        mLeaderboardsClient = null;
    }

    public void startSignInIntent() {
        SDKWrapper.getInstance().getActivity().startActivityForResult(mClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        mClient.signOut();
        // Clearing the client here makes submitScore ignore scores from the signed-out session.
        mLeaderboardsClient = null;
    }

    public void submitScore(String id, int score) {
        // The null check is the only guard; no event tells the script that a score was dropped.
        if (mLeaderboardsClient != null) {
            mLeaderboardsClient.submitScore(id, score);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            Activity activity = SDKWrapper.getInstance().getActivity();
            // Play Games popups are drawn into the layout stored by init().
            Games.getGamesClient(activity, task.getResult()).setViewForPopups(mLayout);
            // Both clients are built from the same signed-in account taken from the task.
            mLeaderboardsClient = Games.getLeaderboardsClient(activity, task.getResult());
        }
    }
}
