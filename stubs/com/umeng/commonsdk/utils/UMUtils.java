// Stand-in for the Umeng common SDK's utilities: the device has no Umeng id, as the Umeng service
// that issues it is not here.
package com.umeng.commonsdk.utils;

import android.content.Context;

public class UMUtils {

    public static String getUMId(Context context) {
        return "";
    }
}
