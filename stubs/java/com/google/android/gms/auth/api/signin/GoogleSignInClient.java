// Google Sign-In stand-in: gives the sign-in intent and logs a sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Log;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * Returns no task, unlike the library.
     */
    public void signOut() {
        Log.i("GoogleSignIn", "signOut");
    }
}
