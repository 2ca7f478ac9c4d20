/*
 * Breaks durations into clock fields or strings using integer division only.
 */
package com.telvelix.util;

import java.util.Locale;

public class TimeUtil {

    /**
     * Splits a count of seconds into {hours, minutes, seconds}; hours are not capped at 24.
     */
    public static long[] getTimeArray(long seconds) {
        // e.g. 3725 gives {1, 2, 5}: 3725 / 3600 = 1, 125 / 60 = 2, 3725 % 60 = 5.
        return new long[]{seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }

    /**
     * A play position in ms as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String stringForTime(int timeMs) {
        // Integer division drops the leftover milliseconds, so 59999 shows as 00:59.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        // e.g. 3725000 ms gives 1:02:05, while 125000 ms gives 02:05.
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
