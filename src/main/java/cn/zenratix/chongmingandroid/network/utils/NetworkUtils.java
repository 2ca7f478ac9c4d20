/*
 * Checks connectivity through the system ConnectivityManager, reached from the application
 * context.
 */
package cn.zenratix.chongmingandroid.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description: 网络相关工具类
 */
public class NetworkUtils {

    /**
     * 网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False when the service is missing or no network is active; otherwise the active
        // network's availability flag.
        return networkInfo != null && networkInfo.isAvailable();
    }

}
