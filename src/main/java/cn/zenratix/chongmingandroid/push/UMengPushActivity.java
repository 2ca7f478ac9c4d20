/*
 * Activity used for Umeng notification clicks. It shows the push layout and, after the base class
 * handles each delivered message, logs the message's "body" extra.
 */
package cn.zenratix.chongmingandroid.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.zenratix.chongmingandroid.R;

import com.umeng.message.UmengNotifyClickActivity;

public class UMengPushActivity extends UmengNotifyClickActivity {

    private static final String TAG = UMengPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_umeng);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body  = intent.getStringExtra("body");
        Log.e(TAG, body);
    }
}
