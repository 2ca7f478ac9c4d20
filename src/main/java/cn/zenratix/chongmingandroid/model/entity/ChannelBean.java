package cn.zenratix.chongmingandroid.model.entity;

import java.util.ArrayList;

public class ChannelBean {

    public ArrayList<DataBean> data;
    public String code;

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String channelName;
        public String channelIcon;
        public String channel;
    }
}
