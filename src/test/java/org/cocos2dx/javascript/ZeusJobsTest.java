/*
 * Checks the Zeus analytics, gift-code, remote-switch and store or web link calls. It reads the
 * analytics stub's log, the bridge log and the intents the activity started.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.cdkey.api.ZeusCdkey;

import java.util.List;

import org.junit.Test;

public class ZeusJobsTest extends AppTestBase {

    @Test
    public void analyticsEventsAndGuideSteps() {
        // Expected as one event named after the last key, carrying the non-empty fields of both
        // groups (a=7, b=x); the empty value is dropped.
        SoulSdk.on_event_eas("{\"first\":{\"a\":\"7\",\"empty\":\"\"},\"last\":{\"b\":\"x\"}}");
        // Step 0 is expected to log without a number, other steps with theirs.
        SoulSdk.on_yb_start_guide(0);
        SoulSdk.on_yb_start_guide(2);
        SoulSdk.on_yb_complete_guide(0);
        SoulSdk.on_yb_complete_guide(2);
        assertEquals(List.of("customEvent last {a=7, b=x}", "startNewUserGuide", "startNewUserGuide 2",
                "endNewUserGuide", "endNewUserGuide 2"), logs(ZeusAnalytics.TAG));
    }

    @Test
    public void giftCodeRedeemsOnlyRegisteredCodeOnce() {
        ZeusCdkey.getInstance().registerCode("GIFT-1", "gems:100");
        // The registered code is entered twice; only the first entry may reach the script.
        for (int i = 0; i < 2; i++) {
            SoulSdk.ybUseCode();
            ((EditText) shadowOf(latestDialog()).getView()).setText("GIFT-1");
            clickDialog(DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(List.of(emit("SOUl_SDK_YB_USE_CODE", "gems:100")), scriptLines());
    }

    @Test
    public void remoteSwitchStoreForumAndUserCenter() {
        SoulSdk.initYunBuRemote("Zeus_Channel");
        SoulSdk.initYunBuRemote("ad_switch");
        assertEquals(List.of(emit("SOUl_SDK_YUNBU_SWITCH_STATE", "Zeus_Channelsoulgametaptap"),
                emit("SOUl_SDK_YUNBU_SWITCH_STATE", "ad_switchsoulgame0")), scriptLines());
        SoulSdk.userJudge();
        assertEquals("market://details?id=org.cocos2dx.javascript", shadowOf(activity).getNextStartedActivity().getDataString());
        // The market link is also logged under a tag that is itself the message text.
        assertEquals(List.of("market://details?id=org.cocos2dx.javascript"), logs("goto market reward."));
        SoulSdk.gameForum();
        assertEquals("https://forum.gamestudio.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        SoulSdk.showUserCenter();
        assertEquals("https://user.gamestudio.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
