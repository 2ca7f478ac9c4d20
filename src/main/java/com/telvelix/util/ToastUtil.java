/*
 * Shows short toasts only while isShow is set, either through IToast with a fixed style or by
 * reusing one shared android Toast, reporting each android showing to VdsAgent.
 */
package com.telvelix.util;

import android.content.Context;
import android.widget.Toast;

import com.telvelix.common.IToast;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastUtil {

    protected static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;
    public static boolean isShow = true;

    public static void show(Context context, String msg) {
        if (isShow) {
            if (context != null) {
                // The overload called here does not check isShow itself; only this wrapper does.
                showToast(context, msg);
            }
        }
    }

    public static void showToast(String msg) {
        if (isShow) {
            IToast.showShort(msg, new IToast.Builder()
                    .setTextSize(16)
                    .setCornerRadius(8)
                    .build());
        }
    }

    public static void showToast(Context context, String msg) {
        if (toast == null) {
            // Created once with the first caller's context, and later calls only change its text.
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                // oneTime holds the previous call's time, copied from twoTime at the end, so a
                // repeat shows only once the clock has moved on, e.g. 1005 minus 1000.
                if (twoTime - oneTime > 0) {
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
                VdsAgent.showToast(toast);
            }
        }
        oneTime = twoTime;
    }
}
