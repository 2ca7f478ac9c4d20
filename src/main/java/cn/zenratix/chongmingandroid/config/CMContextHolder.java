/*
 * Stores one application-wide Context for code without its own; get returns null until set has
 * been called.
 */
package cn.zenratix.chongmingandroid.config;

import android.content.Context;

/**
 * 文件说明：全局上下文
 */
public class CMContextHolder {

    private static Context context;

    public static void set(Context context) {
        CMContextHolder.context = context;
    }

    public static Context get() {
        return context;
    }
}
