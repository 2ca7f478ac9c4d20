// Stand-in for the Aliyun phone-number one-tap sign-in TokenResultListener: the outcome of a token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
