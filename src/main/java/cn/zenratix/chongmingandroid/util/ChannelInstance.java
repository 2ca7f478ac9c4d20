/*
 * Holds one app-wide channel string, starting as "CAT", behind a holder-based singleton;
 * setChannel ignores null or empty values, so the channel never becomes blank.
 */
package cn.zenratix.chongmingandroid.util;

import android.text.TextUtils;

public class ChannelInstance {

    private String Channel = "CAT";

    private ChannelInstance() {

    }

    private static class ChannelInstanceHolder {
        private final static ChannelInstance INSTANCE = new ChannelInstance();
    }

    public static ChannelInstance getInstance() {
        return ChannelInstanceHolder.INSTANCE;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String Channel) {
        if (!TextUtils.isEmpty(Channel)) {
            this.Channel = Channel;
        }
    }
}
