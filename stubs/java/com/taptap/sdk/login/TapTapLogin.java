// TapTap SDK stand-in: login answers once as set (account, failure, else cancel).
package com.taptap.sdk.login;

import android.app.Activity;
import android.util.Log;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

public class TapTapLogin {
    private static TapTapAccount sCurrent;
    private static TapTapAccount sAccount;
    private static boolean sFail;

    public static void setAnswer(TapTapAccount account, boolean fail) {
        sAccount = account;
        sFail = fail;
    }

    public static void logout() {
        sCurrent = null;
    }

    public static TapTapAccount getCurrentTapAccount() {
        return sCurrent;
    }

    /**
     * Scopes and activity are ignored, and the callback runs before returning, with no login
     * screen.
     */
    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        Log.i("TapTapLogin", "login page");
        if (sAccount != null) {
            sCurrent = sAccount;
            callback.onSuccess(sAccount);
        } else if (sFail) {
            callback.onFail(new TapTapException());
        } else {
            callback.onCancel();
        }
        setAnswer(null, false);
    }
}
