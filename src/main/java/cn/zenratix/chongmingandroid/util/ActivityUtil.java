/*
 * Decides whether an activity or the whole app is in the foreground by asking ActivityManager,
 * either for the top activity of the most recent task or, on Lollipop and later, for the processes
 * running at foreground importance. The Activity overload feeds its own runtime class name into
 * the Context/String overload, which compares that name with the class of the top activity.
 * isAppForeground chooses its method by SDK level and, in both branches, matches this app's
 * package name against what it finds.
 */
package cn.zenratix.chongmingandroid.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class ActivityUtil {

    /**
     * Uses the activity's runtime class name, so a subclass is matched by its own name and not by
     * its parent's.
     */
    public static boolean isForeground(Activity context) {
        return isForeground(context, context.getClass().getName());
    }

    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only one task is requested, the most recent, so a true result means the named class is
        // that task's top activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * 判断app是否处于前台
     */
    public static boolean isAppForeground(Context context) {
        String isHome = "";
        boolean isForeground = false;
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int currentapiVersion=Build.VERSION.SDK_INT;
        if (currentapiVersion>=Build.VERSION_CODES.LOLLIPOP){
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = mActivityManager.getRunningAppProcesses();
            // Any process at IMPORTANCE_FOREGROUND whose package list holds this app's package
            // sets the result to true, and later entries never reset it; the log calls only record
            // each step.
            for (ActivityManager.RunningAppProcessInfo rapi : runningProcesses) {
                if (rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] pktlist = rapi.pkgList;
                    for (String p : pktlist) {
                        if (p.equals(context.getPackageName())) {
                            isHome = "前台";
                            Log.i("ActivityUtil111", isHome + ": ");
                            isForeground = true;
                        }
                        isHome = "后台";
                        Log.i("ActivityUtil111", isHome + ": ");
                    }
                }
            }
        }else {
            List<ActivityManager.RunningTaskInfo> runningTasks =
                    mActivityManager.getRunningTasks(1);
            // Below Lollipop the first task's top activity decides the result; get(0) is called
            // without a size check, so at least one task is expected here.
            ActivityManager.RunningTaskInfo rti = runningTasks.get(0);
            String currentPackageName = rti.topActivity.getPackageName();

            if (currentPackageName.equals(context.getPackageName())) {
                isHome = "前台";
                Log.i("ActivityUtil222", isHome + ": ");
                isForeground = true;
            }
            isHome = "后台";
            Log.i("ActivityUtil222", isHome + ": ");
        }

        return isForeground;
    }

}
