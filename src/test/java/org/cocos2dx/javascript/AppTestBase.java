/*
 * Gives every app test the same starting point. Before each test it resets two static SoulSdk
 * flags, builds a fresh AppActivity through its full lifecycle and then clears the captured log,
 * so startup output never reaches a test's checks. Tests then act through SoulSdk and observe the
 * results through these helpers: draining the main looper, pressing dialog buttons and reading
 * logged messages, mainly those under the JavaScript bridge's tag.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppActivity activity;

    @Before
    public void startApp() {
        SoulSdk.isOnAccept = false;
        SoulSdk.mInitCmp = false;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowLog.clear();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void clickDialog(int which) {
        latestDialog().getButton(which).performClick();
        idle();
    }

    /**
     * Drains the main looper first, so that work already posted to it has run before the bridge's
     * log is read.
     */
    protected static List<String> scriptLines() {
        idle();
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Builds the expected bridge line; the value is inserted as given, so a caller expecting
     * quotes inside it must pass them already escaped.
     */
    protected static String emit(String name, String value) {
        return "cc.game.emit(\"" + name + "\", \"" + value + "\")";
    }
}
