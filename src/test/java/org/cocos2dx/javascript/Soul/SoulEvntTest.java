/*
 * Sends one event down each analytics path and checks each vendor stub's log; initSdk runs first
 * so that the clients are set up.
 */
package org.cocos2dx.javascript.Soul;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.SoulSdk;
import org.junit.Test;

public class SoulEvntTest extends AppTestBase {

    @Test
    public void vendorEventsReachTheirClients() {
        SoulSdk.initSdk();
        SoulSdk.on_event_um("start", "7");
        SoulSdk.on_event_object("up", "{\"lv\":3,\"mode\":\"hard\"}");
        // Truncated JSON must add nothing to UMeng's log and instead leave exactly one line under
        // the SoulEvnt tag.
        SoulSdk.on_event_object("up", "{\"lv\":");
        SoulSdk.on_event_firebase("shop", "gems");
        SoulSdk.on_event_adjust("abc");
        SoulSdk.on_event_adjust_num("def", 3);
        assertEquals(List.of("init umeng-app-key taptap", "onEvent start 7", "onEventObject up {mode=hard, lv=3}"),
                logs("UMeng"));
        assertEquals(1, logs("SoulEvnt").size());
        assertEquals(List.of("logEvent shop Bundle[{key=gems}]"), logs("Firebase"));
        assertEquals(List.of("onCreate adjust-app-token", "trackEvent abc {}", "trackEvent def {num=3}"),
                logs("Adjust"));
    }
}
