package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.widget.Toast;

import cn.zenratix.chongmingandroid.BaseApplication;

/**
 * Short toasts on the application context; a new message replaces the one on screen.
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, int msgId) {
        showToast(context, context.getString(msgId));
    }

    public static void showToast(String msg) {
        showToast(BaseApplication.getContext(), msg);
    }
}
