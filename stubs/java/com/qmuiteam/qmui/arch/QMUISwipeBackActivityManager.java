// Stand-in for QMUI's arch module (not served): singleton that tracks the activity stack for swipe-back.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    private static QMUISwipeBackActivityManager instance;

    private final Application application;
    private final List<Activity> activityStack = new ArrayList<Activity>();

    private QMUISwipeBackActivityManager(Application application) {
        this.application = application;
    }

    /** Creates the singleton (once per Application) and registers it for that application's activity callbacks. */
    public static void init(Application application) {
        if (instance == null || instance.application != application) {
            instance = new QMUISwipeBackActivityManager(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static QMUISwipeBackActivityManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("QMUISwipeBackActivityManager.init(Application) was not called");
        }
        return instance;
    }

    /** The activity just below {@code current} in the stack (what a swipe back reveals), or null. */
    public Activity getPenultimateActivity(Activity current) {
        int index = activityStack.indexOf(current);
        return index > 0 ? activityStack.get(index - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
