/*
 * Wraps Google Sign-In with the default options and reports outcomes to the game script through
 * SDKWrapper.event. init() creates the client and must run before login_google() or signOut(). The
 * sign-in screen's result comes back through AppActivity.onActivityResult, which forwards it here.
 */
package org.cocos2dx.javascript.Soul;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import org.cocos2dx.javascript.SDKWrapper;

public class SoulAuth {
    /**
     * Differs from SoulGameCenter's code, so each helper answers only its own result.
     */
    private static final int RC_SIGN_IN = 9001;
    private static SoulAuth mInstance;
    private GoogleSignInClient mClient;

    public static SoulAuth getInstance() {
        if (mInstance == null) {
            mInstance = new SoulAuth();
        }
        return mInstance;
    }

    public void init() {
        mClient = GoogleSignIn.getClient(SDKWrapper.getInstance().getActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);
    }

    public void login_google() {
        SDKWrapper.getInstance().getActivity().startActivityForResult(mClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        mClient.signOut();
        // The logout event is sent at once, without waiting for the sign-out task to finish.
        SDKWrapper.getInstance().event("SOUl_SDK_LOGOUT", "");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            // On success the script receives the account id as the event value; any failed task,
            // including a cancelled screen, reports LOGIN_FAIL with an empty value.
            SDKWrapper.getInstance().event("SOUl_SDK_LOGIN_SUC", task.getResult().getId());
        } else {
            SDKWrapper.getInstance().event("SOUl_SDK_LOGIN_FAIL", "");
        }
    }
}
