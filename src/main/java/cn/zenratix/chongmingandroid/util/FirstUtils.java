/*
 * Reads and writes boolean flags in the private preferences file FILE_NAME.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * First-time flags (guides shown once) in their own preferences file, so that clearing the user
 * data on logout keeps them.
 */
public class FirstUtils {

    public static final String FILE_NAME = "chongming_first";

    public static void put(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a get straight after already sees the new
        // value.
        sp.edit().putBoolean(key, value).apply();
    }

    public static Object get(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The value comes back as a boxed Boolean typed as Object, so callers must cast it.
        return sp.getBoolean(key, defaultValue);
    }
}
