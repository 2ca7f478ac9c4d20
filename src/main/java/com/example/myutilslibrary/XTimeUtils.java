/*
 * Formats epoch milliseconds in the device's default time zone and locale; a new SimpleDateFormat
 * per call keeps threads from sharing one.
 */
package com.example.myutilslibrary;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XTimeUtils {

    /**
     * A time in ms as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStrTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }
}
