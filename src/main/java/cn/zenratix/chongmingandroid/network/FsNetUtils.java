/*
 * Sets up the networking module once: it hands the Application to NetAppContextWrapper, records
 * the debug flag that isDebug() later reports, and configures XLog with it.
 */
package cn.zenratix.chongmingandroid.network;

import android.app.Application;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

public class FsNetUtils {
    private static boolean mEnableDebug;
    private static boolean mIsInit;

    /**
     * 初始化网络请求系统
     *
     * @param enableDebug 是否启用调试模式
     * @param context     上下文
     */
    public static void init(boolean enableDebug, Application context) {
        // Every later call returns here, so a second init with a different debug flag or context
        // changes nothing.
        if (mIsInit) {
            return;
        }
        NetAppContextWrapper.init(context);
        mEnableDebug = enableDebug;
        mIsInit = true;
        initLog(enableDebug);
    }


    private static void initLog(boolean enableDebug) {
        // In debug mode every log level is printed; otherwise the level is NONE and XLog prints
        // nothing.
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(enableDebug ? LogLevel.ALL : LogLevel.NONE)             // 指定日志级别，低于该级别的日志将不会被打印
                .st(2)
                .b()
                .build();
        Printer androidPrinter = new AndroidPrinter(2000);
        XLog.init(config, androidPrinter);
    }

    public static boolean isDebug() {
        return mEnableDebug;
    }


}
