/*
 * Both show methods share one static toast and cancel the previous one before showing their own,
 * so messages replace each other instead of queueing.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.databinding.ToastCustomBinding;

/**
 * Short toasts on the application context; a new message replaces the one on screen. The custom
 * toast shows the text in the app's own toast layout (toast_custom).
 */
public class ToastUtils {

    /**
     * This holds the last toast shown by either method, so the next call can cancel it.
     */
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context means the toast holds no reference to the calling activity and
        // can outlast it.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, int msgId) {
        // The string is resolved through the given context's resources.
        showToast(context, context.getString(msgId));
    }

    public static void showToast(String msg) {
        showToast(BaseApplication.getContext(), msg);
    }

    public static void showCustomToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        Context appContext = context.getApplicationContext();
        // The layout is inflated with the application context, so it takes the application's theme
        // rather than an activity's.
        ToastCustomBinding binding = ToastCustomBinding.inflate(LayoutInflater.from(appContext));
        binding.tvContent.setText(msg);
        toast = new Toast(appContext);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
