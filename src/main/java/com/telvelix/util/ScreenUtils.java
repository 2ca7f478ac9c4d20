/*
 * Every method reads the resources of the context it is given, with nothing cached, so results
 * follow that context's current configuration.
 */
package com.telvelix.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp/px conversion from the context's display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar in px, 0 when the system does not say.
     */
    public static int getStatusHeight(Context context) {
        Resources resources = context.getResources();
        // The height is looked up by name among the platform's own dimension resources;
        // getIdentifier returns 0 when no such resource exists.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 10dp at
        // density 2.75 is 27.5 + 0.5, giving 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding the other way: 28px at density 2.75 is 10.18 + 0.5, giving 10dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
