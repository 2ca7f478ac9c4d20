// Stand-in for YImagePicker 3.x PViewSizeUtils: dp to pixels.
package com.ypx.imagepicker.utils;

import android.content.Context;

public class PViewSizeUtils {

    public static int dp(Context context, float dp) {
        return PScreenUtil.dip2px(context, dp);
    }
}
