// Stand-in for the TapTap SDK, which cannot be had here: login answers once with the answer set (account, failure, else cancel).
package com.taptap.sdk.login;

import android.app.Activity;
import android.util.Log;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

public class TapTapLogin {
    private static TapTapAccount sCurrent;
    private static TapTapAccount sAccount;
    private static TapTapException sFailure;

    public static void setAnswer(TapTapAccount account, TapTapException failure) {
        sAccount = account;
        sFailure = failure;
    }

    public static void logout() {
        sCurrent = null;
    }

    public static TapTapAccount getCurrentTapAccount() {
        return sCurrent;
    }

    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        Log.i("TapTapLogin", "login page");
        if (sAccount != null) {
            sCurrent = sAccount;
            callback.onSuccess(sAccount);
        } else if (sFailure != null) {
            callback.onFail(sFailure);
        } else {
            callback.onCancel();
        }
        setAnswer(null, null);
    }
}
