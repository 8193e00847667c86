// Zeus SDK stand-in: it tells its listeners of each activity created.
package com.zeus.core.impl;

import android.app.Activity;

import com.zeus.core.impl.base.lifecycle.ActivityLifecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleManager {
    private static ActivityLifecycleManager sInstance;
    private final List<ActivityLifecycleAdapter> mListeners = new ArrayList<>();

    public static ActivityLifecycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifecycleManager();
        }
        return sInstance;
    }

    public void addActivityLifecycleListener(ActivityLifecycleAdapter listener) {
        mListeners.add(listener);
    }

    public void onCreate(Activity activity) {
        for (ActivityLifecycleAdapter listener : mListeners) {
            listener.onCreate(activity);
        }
    }
}
