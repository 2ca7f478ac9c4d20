/*
 * Logs through XLog at error, debug or warn level under the fixed tag or a caller-given one, with
 * stack trace, thread info and border output turned off.
 */
package cn.zenratix.chongmingandroid.network.utils;

import com.elvishew.xlog.XLog;

/**
 * Description: log工具类
 */
public class FsLogUtils {
    private static final String TAG = "FsClient";

    public static void e(String message) {
        XLog.nst().nt().nb().tag(TAG).e(message);
    }

    public static void d(String message) {
        XLog.nst().nt().nb().tag(TAG).d(message);
    }

    /**
     * Uses XLog's global settings rather than the tag used by the other methods.
     */
    public static void json(String message) {
        XLog.json(message);
    }

    public static void w(String message) {
        XLog.nst().nt().nb().tag(TAG).w(message);
    }

    public static void d(String tag, String message) {
        XLog.nst().nt().nb().tag(tag).d(message);
    }
}
