/*
 * Checks AppActivity's start-up wiring: the activity is handed to SDKWrapper and the Zeus
 * platform, events reach the script, play context rides on analytics, and privacy consent behaves
 * across later launches. It also pins small SoulSdk rules: the version values, a device id made
 * once and stored in local storage, number parsing and the running-game flag.
 */
package org.cocos2dx.javascript;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.core.api.ZeusPlatform;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxLocalStorage;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void startJoinsEngineWrapperAndScripts() {
        assertSame(activity, SDKWrapper.getInstance().getContext());
        assertSame(activity, ZeusPlatform.getInstance().getActivity());
        // Quotes in the value come out as \" inside the emitted string, and SoulSdk.event wraps
        // its argument as a SOUl_SDK_COMMON_NOTICE_TIME event.
        SDKWrapper.getInstance().event("NAME", "say \"hi\"");
        SoulSdk.event("7");
        assertEquals(List.of("cc.game.emit(\"NAME\", \"say \\\"hi\\\"\")", emit("SOUl_SDK_COMMON_NOTICE_TIME", "7")),
                scriptLines());
        assertEquals("1.0.0", SoulSdk.getVersion());
        assertEquals(1, SoulSdk.getVer());
    }

    @Test
    public void easEventCarriesPlayContext() {
        SoulSdk.on_cur_scene("shop");
        SoulSdk.on_user_level(3);
        SoulSdk.on_pass_level(9);
        SDKWrapper.getInstance().EASEvent("ad_counting", new String[]{"target_key"}, new String[]{"ad_request"});
        // The expected order is HashMap iteration order, not insertion order, so the assertion
        // depends on these exact keys.
        assertEquals(List.of("customEvent ad_counting {target_key=ad_request, pass_level=9, user_level=3, scene=shop}"),
                logs(ZeusAnalytics.TAG));
    }

    @Test
    public void consentAcceptedBeforeInitCmpIsAnnouncedByInitCmpAndRemembered() {
        assertEquals(0, SoulSdk.getAccept());
        // Acceptance before initCmp changes getAccept but sends nothing to the script; initCmp
        // then announces it.
        clickDialog(BUTTON_POSITIVE);
        assertEquals(1, SoulSdk.getAccept());
        assertTrue(scriptLines().isEmpty());
        SoulSdk.initCmp();
        assertEquals(List.of(emit("SOUl_SDK_PRIVATEPOLICY_ACCEPT", "")), scriptLines());
        SoulSdk.isOnAccept = false;
        // After isOnAccept is reset, a new activity restores it from the stored preference without
        // any dialog click.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, SoulSdk.getAccept());
    }

    @Test
    public void consentAcceptedAfterInitCmpIsAnnounced() {
        SoulSdk.initCmp();
        clickDialog(BUTTON_POSITIVE);
        assertEquals(List.of(emit("SOUl_SDK_PRIVATEPOLICY_ACCEPT", "")), scriptLines());
    }

    @Test
    public void consentDeclinedLeavesEverythingOffAndAsksAgain() {
        SoulSdk.initCmp();
        // Declining writes nothing and emits nothing, so a new activity shows the dialog again.
        clickDialog(BUTTON_NEGATIVE);
        assertEquals(0, SoulSdk.getAccept());
        assertTrue(scriptLines().isEmpty());
        Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void udidIsMadeOnceAndKept() {
        String udid = SoulSdk.getUDID();
        // The id is stored under soul_sdk_uuid_new, and a second call returns the same value.
        assertEquals(udid, Cocos2dxLocalStorage.getItem("soul_sdk_uuid_new"));
        assertEquals(udid, SoulSdk.getUDID());
    }

    @Test
    public void numberAndRunningFlagRules() {
        // Accepted forms have an optional sign, digits and an optional fraction with at least one
        // digit on each side of the dot; a trailing or leading dot, an exponent and the empty
        // string are rejected.
        for (String s : new String[]{"12", "-3.5", "+0.25"}) {
            assertTrue(s, SoulSdk.isDouble(s));
        }
        for (String s : new String[]{"1.", ".5", "1e3", ""}) {
            assertFalse(s, SoulSdk.isDouble(s));
        }
        // Only 1 counts as running, so 2 reads back as false.
        SoulSdk.setIsRuningGame(1);
        assertTrue(SoulSdk.getIsRuningGame());
        SoulSdk.setIsRuningGame(2);
        assertFalse(SoulSdk.getIsRuningGame());
    }
}
