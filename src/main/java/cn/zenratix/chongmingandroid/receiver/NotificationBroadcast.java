/*
 * Parses the raw push JSON and reports the tap or dismissal for tracking. On a tap, it opens the
 * message's page through CMJumpTools on the current activity, or just starts the app when no
 * activity is open.
 */
package cn.zenratix.chongmingandroid.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.zenratix.chongmingandroid.jump.CMJumpTools;
import cn.zenratix.chongmingandroid.util.SPUtils;

import com.telvelix.AppActivityManager;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送通知的点击与划掉（MyNotificationService 的 PendingIntent）：点击打开消息所指的页面。
 * Extras: "MSG" the push's raw JSON, "ACTION" 10 for a tap, 11 for a dismissal.
 */
public class NotificationBroadcast extends BroadcastReceiver {

    private static final String TAG = "NotificationBroadcast";
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;

    @Override
    public void onReceive(Context context, Intent intent) {
        String raw = intent.getStringExtra("MSG");
        // A missing ACTION gives -1, which fails both checks below, so such a message is parsed
        // and then ignored.
        int action = intent.getIntExtra("ACTION", -1);
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject(raw));
        } catch (JSONException | NullPointerException e) {
            Log.e(TAG, "not a push message: " + raw);
            return;
        }
        if (action == ACTION_DISMISS) {
            UTrack.getInstance(context).trackMsgDismissed(msg);
            return;
        }
        if (action != ACTION_CLICK) {
            return;
        }
        // The click is counted before the target is chosen, so it is tracked even when the app is
        // not open.
        UTrack.getInstance(context).trackMsgClick(msg);
        Activity top;
        try {
            top = AppActivityManager.getInstance().getTargetActivity();
        } catch (RuntimeException e) {
            top = null;
        }
        if (top == null) {
            // The app is not open: start it; the message's page is not opened.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                // A receiver's Context is not an Activity, so a new task is needed to start one.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
            return;
        }
        // 0 is passed as the default when no user id is stored. The raw JSON, not the parsed
        // message, goes to the jump.
        int userId = (int) SPUtils.get(context, "userId", 0);
        CMJumpTools.pushJumpHandle(top, userId, raw);
    }
}
