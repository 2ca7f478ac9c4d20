/*
 * Sends a market: details link for a package to whatever store app handles it, and shows a toast
 * when no app does.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppMarketUtils {

    /**
     * Opens the app's page in an installed app store.
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This flag is needed when the context is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "未检测到应用市场");
        }
    }
}
