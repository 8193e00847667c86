/*
 * Measures the top inset the game must keep clear and caches it until init() runs again. On
 * Android 9 and later it uses the display cutout's safe top inset when the decor view has insets
 * and a cutout; otherwise it falls back to the system status_bar_height dimension, or 0 when that
 * resource is not found.
 */
package org.cocos2dx.javascript.Soul;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import org.cocos2dx.javascript.SDKWrapper;

public class SoulArea {
    private static SoulArea mInstance;
    private int mAreaHeight;

    public static SoulArea getInstance() {
        if (mInstance == null) {
            mInstance = new SoulArea();
        }
        return mInstance;
    }

    public void init() {
        Activity activity = SDKWrapper.getInstance().getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Root window insets are null while the view is not attached, which sends the call
            // down the status-bar path.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null && insets.getDisplayCutout() != null) {
                mAreaHeight = insets.getDisplayCutout().getSafeInsetTop();
                return;
            }
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        mAreaHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public int getAreaHeight() {
        return mAreaHeight;
    }
}
