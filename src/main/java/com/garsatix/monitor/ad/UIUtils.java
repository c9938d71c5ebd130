/*
 * Screen size from the display metrics, and pixels converted to dp by dividing by density and
 * rounding half up.
 */
package com.garsatix.monitor.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dip(context, getScreenWidthInPx(context));
    }

    /**
     * 1080 px at density 3.0 gives 360.5, cast to 360; 1081 px at 2.75 gives 393.59, cast to 393.
     */
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / metrics(context).density + 0.5f);
    }
}
