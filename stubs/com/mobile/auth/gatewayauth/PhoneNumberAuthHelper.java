// Stand-in for the Aliyun phone-number one-tap sign-in (a carrier sign-in service this build does not have): every
// token request fails, so the app falls back to signing in with an SMS code.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** The sign-in page is never shown, so its look is not kept. */
    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            // Fails at once, on the caller's thread and without a result code, unlike the SDK.
            listener.onTokenFailed("{\"msg\":\"one-tap sign-in is not available\"}");
        }
    }
}
