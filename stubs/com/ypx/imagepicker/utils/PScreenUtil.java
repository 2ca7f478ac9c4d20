// Stand-in for YImagePicker 3.x PScreenUtil: dp to pixels.
package com.ypx.imagepicker.utils;

import android.content.Context;

public class PScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
