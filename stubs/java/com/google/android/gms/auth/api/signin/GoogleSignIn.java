// Google Sign-In stand-in: the account id travels in the sign-in result's extra.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static final String EXTRA_ACCOUNT_ID = "account_id";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * A missing id gives an unsuccessful task holding no exception.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
        return new Task<>(id == null ? null : new GoogleSignInAccount(id));
    }
}
