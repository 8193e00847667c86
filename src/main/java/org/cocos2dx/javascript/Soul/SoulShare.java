/*
 * Opens the system share sheet for text or an image, or opens a link in a viewing app, using the
 * activity held by SDKWrapper. Text and image shares go through share(), which posts to the UI
 * thread, so they can be called from the game's thread.
 */
package org.cocos2dx.javascript.Soul;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.cocos2dx.javascript.SDKWrapper;

public class SoulShare {
    public static void sharegame() {
        // Shares this app's Play Store page, built from its package name.
        ShareText("https://play.google.com/store/apps/details?id=" + SDKWrapper.getInstance().getContext().getPackageName());
    }

    public static void shareUrl(String url) {
        ShareText(url);
    }

    public static void ShareText(String s) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, s);
        share(intent);
    }

    public static void ShareImage(String name) {
        // The file is decoded and inserted into the device's image store under its file name; a
        // null result means nothing is shared and no event is sent.
        String uri = MediaStore.Images.Media.insertImage(SDKWrapper.getInstance().getContext().getContentResolver(),
                BitmapFactory.decodeFile(name), new File(name).getName(), null);
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            share(intent);
        }
    }

    public static void shareCommunity(String url) {
        // Unlike share(), this starts the activity directly on the calling thread and without a
        // chooser.
        SDKWrapper.getInstance().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void share(Intent intent) {
        Activity activity = SDKWrapper.getInstance().getActivity();
        // A null chooser title leaves the system's default title.
        activity.runOnUiThread(() -> activity.startActivity(Intent.createChooser(intent, null)));
    }
}
