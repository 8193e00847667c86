// Zeus SDK stand-in: channel pay analytics; each event is logged.
package com.zeus.pay.impl.ifc;

import android.util.Log;

import com.zeus.pay.impl.ifc.entity.PayInfo;

public class ChannelPayAnalytics {
    public static void payAnalytics(String platform, String event, PayInfo payInfo, String data) {
        Log.i("ChannelPayAnalytics", platform + " " + event + " " + payInfo + " " + data);
    }
}
