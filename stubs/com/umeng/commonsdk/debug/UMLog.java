// Stand-in for the Umeng common SDK's debug log: the push SDK's messages go to the Android log.
package com.umeng.commonsdk.debug;

import android.util.Log;

public class UMLog {

    public static void mutlInfo(String tag, int level, String message) {
        Log.println(level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO, tag, String.valueOf(message));
    }

    public static void mutlInfo(String tag, int level, String... messages) {
        mutlInfo(tag, level, String.join(" ", messages));
    }

    public static void aq(String tag, int level, String message) {
        mutlInfo(tag, level, message);
    }
}
