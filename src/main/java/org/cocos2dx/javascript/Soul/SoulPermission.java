/*
 * Asks for the notification permission as soon as it is created and closes itself when the answer
 * arrives, granted or not; the request code and results are not checked.
 */
package org.cocos2dx.javascript.Soul;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

public class SoulPermission extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
    }
}
