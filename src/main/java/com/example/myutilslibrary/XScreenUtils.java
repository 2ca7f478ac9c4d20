/*
 * Converts dp to pixels with the display density and reads the screen height in pixels; e.g. 8dp
 * at density 2.75 gives 22.0.
 */
package com.example.myutilslibrary;

import android.content.Context;

public class XScreenUtils {

    public static float dip2Px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
