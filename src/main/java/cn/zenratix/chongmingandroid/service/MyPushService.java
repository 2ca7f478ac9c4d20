/*
 * Receives Umeng push messages and forwards the "body" string extra to MyNotificationService,
 * under the key "UmengMsg", for display.
 */
package cn.zenratix.chongmingandroid.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengMessageService;

/**
 * 接收友盟推送消息，交给 MyNotificationService 展示
 */

public class MyPushService extends UmengMessageService {

    private static final String TAG = "MyPushService";

    /**
     * Android instantiates services reflectively, so a public no-argument constructor is required.
     */
    public MyPushService() {

    }

    @Override
    public void onMessage(Context context, Intent intent) {

        Log.i(TAG, "onMessage");
        // May be null; MyNotificationService discards null or empty bodies.
        String body = intent.getStringExtra("body");


        Intent intent_ = new Intent();
        intent_.setClass(context, MyNotificationService.class);
        intent_.putExtra("UmengMsg",body);
        context.startService(intent_);

    }

}
