// Stand-in for Umeng share UMShareAPI: sign-in through WeChat, QQ or Weibo is a service this build does not have,
// so every sign-in reports that it was cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action code of a sign-in. */
    public static final int ACTION_AUTHORIZE = 0;
    /** The action code of a request for the user's platform profile. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        cancel(platform, listener, ACTION_AUTHORIZE);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        cancel(platform, listener, ACTION_GET_PROFILE);
    }

    private static void cancel(SHARE_MEDIA platform, UMAuthListener listener, int action) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onCancel(platform, action);
        }
    }

    /** The platforms' activity results; no platform activity is ever started here, so there is none to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
