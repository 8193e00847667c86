// Cocos2d-x engine stand-in: the engine's activity and the clipboard.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        // Only keeps the activity; Cocos2d-x's init also sets up assets and audio.
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void copyTextToClipboard(final String text) {
        sActivity.runOnUiThread(() -> {
            ClipboardManager clipboard = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        });
    }
}
