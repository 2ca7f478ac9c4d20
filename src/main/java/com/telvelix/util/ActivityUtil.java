/*
 * Foreground checks built on ActivityManager. isForeground compares a class name with the top
 * activity of the most recent task. isAppForeground takes one of two routes by API level. From
 * Lollipop on, it looks for a process marked with foreground importance whose package list
 * contains this app's package. On older releases, it compares the top task's package with this
 * app's package.
 */
package com.telvelix.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class ActivityUtil {

    /**
     * activity界面是否在前台
     *
     * @param activity
     * @return
     */
    public static boolean isForeground(Activity activity) {
        // Passes the fully qualified class name, which is the form topActivity.getClassName
        // returns for the comparison.
        return isForeground(activity, activity.getClass().getName());
    }

    /**
     * 某一个界面在前台
     *
     * @param context
     * @param className
     * @return
     */
    public static boolean isForeground(Context context, String className) {
        boolean isForeground = false;
        // A null context or an empty class name returns false without querying the system.
        if (context == null || ObjectUtils.isEmpty(className)) {
            return false;
        }
        //获取activity栈
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested. A null or empty list leaves the result false.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        if (taskInfoList != null && taskInfoList.size() > 0) {
            //获取最上层的activity
            ComponentName cpn = taskInfoList.get(0).topActivity;
            if (className.equals(cpn.getClassName())) { //用 .equals解决字符串相等应为==的误差问题
                isForeground = true;
            }
        }
        return isForeground;
    }


    /**
     * APP是否在前台
     *
     * @param context
     * @return
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isFrontGround = false;

        // From Lollipop on, getRunningTasks no longer reports other apps' tasks, so process
        // importance is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Requires exactly IMPORTANCE_FOREGROUND; other levels, such as visible, count as
                // not foreground.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        // A match sets the flag but the loops keep running. Once set, the flag is
                        // never cleared.
                        if (activeProcess.equals(context.getPackageName())) {
                            isFrontGround = true;
                            Log.i("ActivityUtil111", "前台: ");
                        }
                        Log.i("ActivityUtil111", "后台: ");
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1);
            // Reads the package of the top activity in the single most recent task.
            ComponentName cn = tasks.get(0).topActivity;
            if (cn.getPackageName().equals(context.getPackageName())) {
                isFrontGround = true;
                Log.i("ActivityUtil222", "前台: ");
            }
            Log.i("ActivityUtil222", "后台: ");
        }
        return isFrontGround;
    }

}
