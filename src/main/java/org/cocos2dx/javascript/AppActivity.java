/*
 * Starts the game activity: it hands itself to the Zeus platform and to SDKWrapper, which the Soul
 * helpers later read it back from, then runs the privacy-consent gate. Acceptance is stored in
 * this activity's private preferences, so the dialog shows only until the user accepts once.
 * Sign-in results arriving in onActivityResult are passed to both sign-in helpers, and each
 * ignores request codes that are not its own.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.zeus.core.api.ZeusPlatform;

import org.cocos2dx.javascript.Soul.SoulAuth;
import org.cocos2dx.javascript.Soul.SoulGameCenter;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static final String KEY_PRIVACY_ACCEPT = "privacy_policy_accept";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZeusPlatform.getInstance().init(this);
        // Both inits must run before the consent path below, because onPrivacyAccept can emit
        // through SDKWrapper, which uses the stored activity.
        SDKWrapper.getInstance().init(this);
        SoulSdk.initGameCenter(mFrameLayout);

        final SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // A stored true skips the dialog and runs the accept path straight away, so consent from
        // an earlier launch is restored without user action.
        if (prefs.getBoolean(KEY_PRIVACY_ACCEPT, false)) {
            onPrivacyAccept();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.privacy_policy_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.privacy_policy_accept, (dialog, which) -> {
                        prefs.edit().putBoolean(KEY_PRIVACY_ACCEPT, true).apply();
                        onPrivacyAccept();
                    })
                    .setNegativeButton(R.string.privacy_policy_decline, null)
                    .show();
        }
    }

    private void onPrivacyAccept() {
        // The flag is set whatever mInitCmp holds, but the event is sent only when mInitCmp is
        // already true; the tests show initCmp announcing an acceptance that came before it.
        SoulSdk.isOnAccept = true;
        if (SoulSdk.mInitCmp) {
            SDKWrapper.getInstance().event("SOUl_SDK_PRIVATEPOLICY_ACCEPT", "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both helpers receive every result; each returns early unless the request code is its
        // own, 9001 or 9002.
        SoulAuth.getInstance().onActivityResult(requestCode, resultCode, data);
        SoulGameCenter.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
