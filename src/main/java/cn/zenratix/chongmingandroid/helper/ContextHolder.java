/*
 * Static holder for one shared Context: set stores it, get returns the last one stored, or null
 * before any set.
 */
package cn.zenratix.chongmingandroid.helper;

import android.content.Context;

/**
 * 统一管理Context
 */
public class ContextHolder {
    private static Context context;

    public static void set(Context context) {
        ContextHolder.context = context;
    }

    public static Context get() {
        return context;
    }
}
