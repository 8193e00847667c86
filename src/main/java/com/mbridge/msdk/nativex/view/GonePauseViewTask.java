/*
 * Timer task that, when run, hides the pause view of the player view it was built with.
 */
package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.z_2;

import java.util.TimerTask;

final class GonePauseViewTask extends TimerTask {

    final MediaViewPlayerView playerView;

    GonePauseViewTask(MediaViewPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        // Catching every Throwable keeps one failure from ending the Timer's thread, which would
        // cancel its other tasks.
        try {
            this.playerView.gonePauseView();
        } catch (Throwable e) {
            z_2.c("MediaViewPlayerView", e.getMessage(), e);
        }
    }
}
