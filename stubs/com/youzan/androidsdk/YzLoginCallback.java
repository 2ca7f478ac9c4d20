// Stand-in for the YouZan shop SDK YzLoginCallback: the outcome of signing the app's user in to the shop.
package com.youzan.androidsdk;

public interface YzLoginCallback {

    void onSuccess(YouzanToken token);

    void onFail(String message);
}
