// Stand-in for the Zeus SDK, which cannot be had here: a listener of activity lifecycle events.
package com.zeus.core.impl.base.lifecycle;

import android.app.Activity;

public abstract class ActivityLifecycleAdapter {
    public void onCreate(Activity activity) {
    }
}
