// Ad SDK's player view stand-in: its pause button hides after a delay.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Timer;

public class MediaViewPlayerView extends FrameLayout {
    private final Timer mTimer = new Timer(true);
    private final View mPauseView;

    public MediaViewPlayerView(Context context) {
        super(context);
        mPauseView = new View(context);
        mPauseView.setVisibility(GONE);
        addView(mPauseView);
    }

    public void showPauseView() {
        mPauseView.setVisibility(VISIBLE);
        mTimer.schedule(new GonePauseViewTask(this), 500);
    }

    public void gonePauseView() {
        new Handler(Looper.getMainLooper()).post(() -> mPauseView.setVisibility(GONE));
    }
}
