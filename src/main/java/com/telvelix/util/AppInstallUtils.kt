/*
 * Checks whether certain app packages are installed by asking PackageManager for each one's
 * package info; the three public checks differ only in the package name they pass.
 */
package com.telvelix.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the apps that third-party login goes through are installed.
 */
class AppInstallUtils {
    companion object {
        fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

        fun isQQClientAvailable(context: Context): Boolean = isInstalled(context, "com.tencent.mobileqq")

        fun isSinaInstalled(context: Context): Boolean = isInstalled(context, "com.sina.weibo")

        private fun isInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
