/*
 * Handles a push notification click: the base class gets each lifecycle call first, this class
 * shows the push layout, and logs the message's "body" extra at error level.
 */
package cn.zenratix.chongmingandroid.jump;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.zenratix.chongmingandroid.R;

import com.umeng.message.UmengNotifyClickActivity;

public class UMengPushActivity extends UmengNotifyClickActivity {

    private final static String TAG = UMengPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_umeng);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        Log.e(TAG, body);
    }
}
