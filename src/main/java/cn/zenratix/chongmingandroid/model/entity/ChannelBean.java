/*
 * Holds a response code and a list of channels, each with a name, an icon and a channel key.
 * Declaring the list as ArrayList keeps it Serializable along with its items.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelBean implements Serializable {

    public ArrayList<DataBean> data;
    public String code;

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public String channelName;
        public String channelIcon;
        public String channel;
    }
}
