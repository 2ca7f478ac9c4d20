// Stand-in for PinGuo SVideo RL: the recorder's log.
package us.pinguo.svideo.utils;

import android.util.Log;

public class RL {

    private static final String TAG = "SVideo";

    public static boolean isLogEnable() {
        return Log.isLoggable(TAG, Log.INFO);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
