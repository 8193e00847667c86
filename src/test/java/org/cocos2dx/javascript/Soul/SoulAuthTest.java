package org.cocos2dx.javascript.Soul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.LeaderboardsClient;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.SoulSdk;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SoulAuthTest extends AppTestBase {

    private void answer(int resultCode, String accountId) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, accountId));
    }

    @Test
    public void googleLoginSucceedsOrFailsAndSignsOut() {
        SoulSdk.initSdk();
        idle();
        ShadowLog.clear();
        SoulSdk.auth("google");
        answer(Activity.RESULT_OK, "u1");
        SoulSdk.auth("google");
        answer(Activity.RESULT_CANCELED, null);
        SoulSdk.authLogout();
        assertEquals(Arrays.asList(emit("SOUl_SDK_LOGIN_SUC", "u1"), emit("SOUl_SDK_LOGIN_FAIL", ""),
                emit("SOUl_SDK_LOGOUT", "")), scriptLines());
        assertEquals(Collections.singletonList("signOut"), logs(GoogleSignInClient.TAG));
    }

    @Test
    public void gameCenterSubmitsScoresOnlyWhenSignedIn() {
        SoulSdk.submitScore("board", 5);
        SoulSdk.signInGameCenter();
        answer(Activity.RESULT_OK, "u1");
        SoulSdk.submitScore("board", 7);
        SoulSdk.signOutGameCenter();
        SoulSdk.submitScore("board", 9);
        assertTrue(scriptLines().isEmpty());
        assertEquals(Collections.singletonList("submitScore board 7"), logs(LeaderboardsClient.TAG));
    }
}
