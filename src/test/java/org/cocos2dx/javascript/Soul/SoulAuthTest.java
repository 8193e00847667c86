/*
 * Checks Google sign-in, sign-out and leaderboard submission by answering the sign-in activity
 * result by hand. It then compares what reached the JavaScript bridge and the stubs' logs.
 * answer() takes the next activity started for a result and returns a result code, with the
 * account id in the extra that the sign-in stub reads. A null id therefore stands for a failed
 * sign-in.
 */
package org.cocos2dx.javascript.Soul;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.List;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.SoulSdk;
import org.junit.Test;

public class SoulAuthTest extends AppTestBase {

    private void answer(int resultCode, String accountId) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, accountId));
    }

    @Test
    public void googleLoginSucceedsOrFailsAndSignsOut() {
        SoulSdk.initSdk();
        SoulSdk.auth("google");
        answer(RESULT_OK, "u1");
        SoulSdk.auth("google");
        answer(RESULT_CANCELED, null);
        SoulSdk.authLogout();
        assertEquals(List.of(emit("SOUl_SDK_LOGIN_SUC", "u1"), emit("SOUl_SDK_LOGIN_FAIL", ""),
                emit("SOUl_SDK_LOGOUT", "")), scriptLines());
        assertEquals(List.of("signOut"), logs("GoogleSignIn"));
    }

    @Test
    public void gameCenterSubmitsScoresOnlyWhenSignedIn() {
        // This score and the one after sign-out must be dropped, so only 7 reaches the leaderboard
        // log and nothing reaches the script.
        SoulSdk.submitScore("board", 5);
        SoulSdk.signInGameCenter();
        answer(RESULT_OK, "u1");
        SoulSdk.submitScore("board", 7);
        SoulSdk.signOutGameCenter();
        SoulSdk.submitScore("board", 9);
        assertTrue(scriptLines().isEmpty());
        assertEquals(List.of("submitScore board 7"), logs("Leaderboards"));
    }
}
