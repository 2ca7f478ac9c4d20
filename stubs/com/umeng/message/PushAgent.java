// Stand-in for the Umeng push SDK's PushAgent. The push service (and the Umeng common SDK the
// served push library needs) can't be had here: the device never registers, so it has no
// registration id; the app's message service class is kept for whoever delivers a message.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private String pushIntentServiceClass;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Counts an app start for the push statistics; there is no push service to tell. */
    public void onAppStart() {
    }

    /** Empty: the device is not registered with a push service. */
    public String getRegistrationId() {
        return "";
    }

    public <U extends UmengMessageService> void setPushIntentServiceClass(Class<U> clazz) {
        pushIntentServiceClass = clazz == null ? null : clazz.getName();
    }

    public String getPushIntentServiceClass() {
        return pushIntentServiceClass;
    }
}
