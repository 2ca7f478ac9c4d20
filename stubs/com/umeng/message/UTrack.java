// Stand-in for the Umeng push SDK's UTrack (push statistics): the clicks and dismissals it would
// report are logged.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final String TAG = "UTrack";
    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clear) {
    }

    public void trackMsgClick(UMessage message) {
        Log.i(TAG, "click " + message.msg_id);
    }

    public void trackMsgDismissed(UMessage message) {
        Log.i(TAG, "dismiss " + message.msg_id);
    }
}
