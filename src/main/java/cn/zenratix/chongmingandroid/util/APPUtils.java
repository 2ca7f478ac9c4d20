/*
 * Static helpers over the app's package info and over signing out. forbid and invalidToken both
 * end in signOut, which clears stored user data, starts the guide screen and finishes every
 * activity tracked by AppActivityManager.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;

import com.telvelix.AppActivityManager;
import com.telvelix.util.ScreenUtils;

/**
 * The app's own package, version and platform as the server knows them, and signing the user
 * out when the server refuses the account or its token.
 */
public class APPUtils {

    public static final String PLATFORM = "ANDROID";

    /**
     * The screen a signed-out user starts again from (IntentConstant.ACTIVITY_GUIDE).
     */
    private static final String GUIDE_ACTIVITY = "cn.zenratix.chongmingandroid.ui.activity.GuideActivity";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        // getPackageInfo yields null when the package manager cannot find this package; the caller
        // then gets "" here and 0 from getVersionCode.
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
        // Uses the application context, so it can be called with no screen at hand.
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

    /**
     * The account is banned: tells the user and signs out.
     */
    public static void forbid(Context context) {
        ToastUtils.showToast(context, R.string.forbidden);
        // The toast runs on the application context (see ToastUtils), so it can outlast the
        // activities that signOut closes.
        signOut(context);
    }

    /**
     * The login token is no longer accepted: signs out, so the user logs in again.
     */
    public static void invalidToken(Context context) {
        signOut(context);
    }

    /**
     * Drops the stored user data and leaves every screen for the guide, as logging out does.
     */
    private static void signOut(Context context) {
        // The steps run in this order: preferences are cleared, the guide is started with the
        // extra from=logout, and only then are the tracked activities finished.
        SPUtils.clear(context);
        CMIntentBuilder.builder(GUIDE_ACTIVITY).put("from", "logout").start();
        AppActivityManager.getInstance().finishAllActivity();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra sections; only versionName and versionCode are read from
            // the result.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
