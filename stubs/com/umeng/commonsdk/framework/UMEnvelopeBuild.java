// Stand-in for the Umeng common SDK's envelope framework: no imprint comes from the Umeng service
// here, so a property reads its default.
package com.umeng.commonsdk.framework;

import android.content.Context;

public class UMEnvelopeBuild {

    public static String imprintProperty(Context context, String key, String defaultValue) {
        return defaultValue;
    }
}
