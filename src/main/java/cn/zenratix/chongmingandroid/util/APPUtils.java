package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenratix.chongmingandroid.BaseApplication;

import com.telvelix.util.ScreenUtils;

/**
 * The app's own package, version and platform as the server knows them.
 */
public class APPUtils {

    public static final String PLATFORM = "ANDROID";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The version name, as web pages see it in the user agent.
     */
    public static String getPackageVersion() {
        return getVersionName(BaseApplication.getContext());
    }

    public static int dpToPx(Context context, int dp) {
        return ScreenUtils.dip2px(context, dp);
    }

    /**
     * Opens the app's page in the app store.
     */
    public static void goAppShop(Context context, String packageName) {
        AppMarketUtils.goToMarket(context, packageName);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
