// Zeus SDK stand-in: channel login analytics; each event is logged.
package com.zeus.user.impl.ifc;

import android.util.Log;

import com.zeus.analytics.impl.ifc.entity.LoginEvent;

public class ChannelLoginAnalytics {
    public static void loginAnalytics(LoginEvent event) {
        Log.i("ChannelLoginAnalytics", event.toString());
    }
}
