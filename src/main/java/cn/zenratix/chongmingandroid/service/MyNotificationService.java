/*
 * Takes a push payload handed over as a JSON string, parses it into a UMessage and shows it as the
 * app's only visible notification. Messages whose "extra.messageType" is switched off through
 * MainHelper.isMsgTypeOn are dropped. The static oldMessage links successive calls: each new
 * message first reports the previously shown one to UTrack as dismissed, and showNotification then
 * stores the new one there. Each notification carries a click intent and a delete intent that send
 * the raw JSON to NotificationBroadcast, with ACTION 10 or 11.
 */
package cn.zenratix.chongmingandroid.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.receiver.NotificationBroadcast;

import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 自定义消息
 *
 * 接受推送消息  service 方式
 *
 */

public class MyNotificationService extends Service{

    private static final String TAG = "MyNotificationService";
    /**
     * Last message passed to showNotification, shared by every instance of the service; it stays
     * null until the first message is shown, so no dismissal is reported for the first one.
     */
    public static UMessage oldMessage;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only driven through
        // startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i(TAG, "dismiss notification");
        // A null intent can arrive when the system restarts the service after its process was
        // killed. Every early exit returns the same code as the normal path.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // The key must match the one MyPushService uses; a null or empty body ends the call
        // without touching any notification.
        String body = intent.getStringExtra("UmengMsg");
        if (ObjectUtils.isEmpty(body)){
            return super.onStartCommand(intent, flags, startId);
        }


        UMessage message;
        try {
            message = new UMessage(new JSONObject(body));
            // A category the user turned off in the message settings is not shown.
            JSONObject extra = message.getRaw().optJSONObject("extra");
            // optInt yields 0 when messageType is absent, so such messages are judged as type 0.
            // Messages with no "extra" object skip the filter and are always shown.
            if (extra != null && !MainHelper.isMsgTypeOn(extra.optInt("messageType"))) {
                return super.onStartCommand(intent, flags, startId);
            }
            // The old notification is about to be removed by cancelAll without any user action, so
            // it is reported to UTrack as dismissed here instead.
            if (oldMessage != null) {
                UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);

            }

            //只保留当前这条消息通知
            showNotification(message);

        } catch (JSONException e) {
            // A malformed body is only logged; oldMessage and the notifications on screen stay
            // unchanged.
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    //展示通知逻辑
    private void showNotification(final UMessage msg) {

        Log.i(TAG, "dismiss notification");
        // Stored before display so that the next incoming message reports this one as dismissed.
        oldMessage = msg;
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        //只保留当前这条消息通知,不需要通知栏其他消息通知.
        manager.cancelAll();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id "1" must match the id passed to the builder below. Creating an existing
            // channel again does not reset an importance the user has changed.
            NotificationChannel channel_alert = new NotificationChannel("1", "CMNotification",NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel_alert);
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(),"1");
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        // On Android O and later the channel importance decides heads-up display and setPriority
        // has no effect; below O, PRIORITY_HIGH plays that role. setAutoCancel removes the
        // notification when it is tapped.
        builder.setContentTitle(msg.title).setContentText(msg.text).setTicker(msg.ticker)
                .setSmallIcon(R.mipmap.ic_launcher_logo_small).setAutoCancel(true).setPriority(Notification.PRIORITY_HIGH);
        Notification notification = builder.getNotification();


        // The content intent fires on tap. The delete intent fires when the user swipes the
        // notification away or clears it.
        PendingIntent clickPendingIntent = getClickPendingIntent(getApplicationContext(), msg);
        notification.deleteIntent = getDismissPendingIntent(getApplicationContext(),msg);
        notification.contentIntent = clickPendingIntent;
        // A fixed id of 1 means each call replaces the previous notification rather than adding
        // another.
        manager.notify(1, notification);
    }

    /**
     * Android ignores extras when it matches PendingIntents, so the request code is what keeps
     * these apart. It is the current millis cast to int (low 32 bits), and FLAG_CANCEL_CURRENT
     * replaces any earlier PendingIntent with the same code.
     */
    public  PendingIntent getClickPendingIntent(Context context, UMessage msg) {

        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG",msg.getRaw().toString());
        intent.putExtra("ACTION",10);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, (int)System.currentTimeMillis(), intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        return broadcast;
    }

    public  PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG",msg.getRaw().toString());
        intent.putExtra("ACTION",11);
        // Adding 1 keeps this code different from the click intent's code even within the same
        // millisecond: if the clock reads 5000 for both calls, click gets 5000 and dismiss gets
        // 5001.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, (int)(System.currentTimeMillis()+1), intent,PendingIntent.FLAG_CANCEL_CURRENT);

        return broadcast;
    }

}
