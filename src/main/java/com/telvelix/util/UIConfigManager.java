/*
 * Sets a view's background from a theme attribute, falling back to a given drawable resource.
 */
package com.telvelix.util;

import android.content.res.TypedArray;
import android.view.View;

public class UIConfigManager {

    public static final String TAG = UIConfigManager.class.getSimpleName();

    public static void setImageBackgroundConfig(View view, int attrsId, int defRes) {
        TypedArray array = view.getContext().obtainStyledAttributes(new int[] { attrsId });
        view.setBackgroundResource(array.getResourceId(0, defRes));
        // Releases the styled array, so it must not be read afterwards.
        array.recycle();
    }
}
