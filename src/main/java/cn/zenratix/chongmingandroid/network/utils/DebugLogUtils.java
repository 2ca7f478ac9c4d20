/*
 * Sends debug messages through FsLogUtils only while the static isDebug flag is true.
 */
package cn.zenratix.chongmingandroid.network.utils;

/**
 * Description: log工具类
 */
public class DebugLogUtils {
    public static boolean isDebug = false;

    public static void log(String message) {
        if (isDebug) {
            FsLogUtils.d("FsClient-debug", message);
        }
    }
}
