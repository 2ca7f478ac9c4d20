// Stand-in for the YouZan shop SDK: the shop's account service is not in this build, so the SDK is never ready
// and signing in to the shop fails (its pages are browsed as a guest).
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {

    public static boolean isReady() {
        return false;
    }

    public static void yzlogin(String userId, String avatar, String extra, String nickName, String gender,
                               YzLoginCallback callback) {
        if (callback != null) {
            callback.onFail("the shop's account service is not available");
        }
    }

    /** Nobody is signed in to the shop, so there is nobody to sign out. */
    public static void userLogout(Context context) {
    }
}
