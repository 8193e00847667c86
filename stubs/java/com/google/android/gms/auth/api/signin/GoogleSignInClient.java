// Stand-in for Google Sign-In, which cannot be had here: gives the sign-in intent and logs a sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Log;

public class GoogleSignInClient {
    public static final String TAG = "GoogleSignIn";

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public void signOut() {
        Log.i(TAG, "signOut");
    }
}
