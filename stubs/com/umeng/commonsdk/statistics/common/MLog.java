// Stand-in for the Umeng common SDK's statistics log: the push SDK's messages go to the Android log.
package com.umeng.commonsdk.statistics.common;

import android.util.Log;

public class MLog {

    public static void i(String format, Object... args) {
        Log.i("MLog", args.length == 0 ? format : String.format(format, args));
    }
}
