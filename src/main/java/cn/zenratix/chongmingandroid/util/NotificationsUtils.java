/*
 * Reads the app-level notification switch and opens the matching system settings screen.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the way to its notification settings.
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        // Reports the app-level switch only; a single channel turned off on its own does not
        // change it.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void jumpSettingNotification(Context context) {
        Intent intent = new Intent();
        // Android 8.0 added a per-app notification screen; older versions open the app details
        // page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // This flag lets the call work with a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
