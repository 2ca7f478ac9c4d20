/*
 * Rewrites one activity's display metrics, derived from the application's screen width.
 */
package cn.zenratix.chongmingandroid.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: the activity's density is set so that the screen is DESIGN_WIDTH dp wide,
 * the width the layouts are drawn for.
 */
public class DensityUtil {

    private static final float DESIGN_WIDTH = 360f;

    public static void setDefault(Activity activity) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        // For example, widthPixels 1080 gives a density of 3.0 and a densityDpi of 480. Only
        // layouts inflated after this call use the new values.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH;
        // Keeps the user's font scale: a scaledDensity/density ratio of 1.15 gives 3.45 here.
        float targetScaledDensity = targetDensity * (appMetrics.scaledDensity / appMetrics.density);
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = (int) (160 * targetDensity);
    }
}
