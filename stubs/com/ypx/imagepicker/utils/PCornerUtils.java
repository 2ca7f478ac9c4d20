// Stand-in for YImagePicker 3.x PCornerUtils: rounded, outlined backgrounds.
package com.ypx.imagepicker.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class PCornerUtils {

    public static Drawable cornerDrawableAndStroke(int color, float radius, float strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke((int) strokeWidth, strokeColor);
        return drawable;
    }
}
