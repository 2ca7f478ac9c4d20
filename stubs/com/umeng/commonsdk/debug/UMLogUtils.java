// Stand-in for the Umeng common SDK's log helper: a logged address is logged as it is.
package com.umeng.commonsdk.debug;

public class UMLogUtils {

    public static String makeUrl(String url) {
        return url;
    }
}
