/*
 * Sets a TextView's compound drawables so exactly one side, left or right, holds the drawable and
 * the other three are cleared.
 */
package com.telvelix.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Puts one compound drawable beside a TextView's text; resource 0 removes the drawables.
 */
public class DrawableUtils {

    public static void setTextDrawableLeft(int resId, TextView textView, Context context) {
        // IntrinsicBounds sizes the drawable to its own width and height, so no setBounds call is
        // needed.
        textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(resId, context), null, null, null);
    }

    public static void setTextDrawableRight(int resId, TextView textView, Context context) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(resId, context), null);
    }

    private static Drawable getDrawable(int resId, Context context) {
        // Checked before ContextCompat because 0 is never a valid resource id and could not be
        // resolved.
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }
}
