/*
 * Checks that a pause view shown on a player hides itself after a delay, and that players whose
 * gonePauseView throws leave that delayed hiding working. The failing player is shown twice, so
 * two detached entries are expected in the MediaViewPlayerView log, while the working player's
 * view goes from VISIBLE to GONE after a 1.5 second wait and idling.
 */
package com.mbridge.msdk.nativex.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.List;

import org.cocos2dx.javascript.AppTestBase;
import org.junit.Test;

public class GonePauseViewTaskTest extends AppTestBase {

    @Test
    public void pauseViewHidesAfterDelayAndFailuresSpareTheTimer() throws InterruptedException {
        MediaViewPlayerView player = new MediaViewPlayerView(activity);
        MediaViewPlayerView failing = new MediaViewPlayerView(activity) {
            @Override
            public void gonePauseView() {
                throw new IllegalStateException("detached");
            }
        };
        View pause = player.getChildAt(0);
        player.showPauseView();
        failing.showPauseView();
        failing.showPauseView();
        assertEquals(View.VISIBLE, pause.getVisibility());
        Thread.sleep(1500);
        idle();
        assertEquals(View.GONE, pause.getVisibility());
        assertEquals(List.of("detached", "detached"), logs("MediaViewPlayerView"));
    }
}
