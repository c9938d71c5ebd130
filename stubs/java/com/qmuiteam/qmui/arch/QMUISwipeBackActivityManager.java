// Stand-in for QMUI's arch module (not served): swipe-back's activity tracking, which nothing here reads.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    /** Nothing in the app reads the activity stack that swipe-back keeps, so there is nothing to set up. */
    public static void init(Application application) {
    }
}
