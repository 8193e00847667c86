// Zeus SDK stand-in.
package com.zeus.core.impl.base.lifecycle;

import android.app.Activity;

public abstract class ActivityLifecycleAdapter {
    public void onCreate(Activity activity) {
    }
}
