/*
 * Wraps a page of customer service messages: data is private behind getData, while the nested
 * message fields are public, and this wrapper has no code field.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineCustomerServiceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A page of the customer service's messages; the message centre shows the newest.
     */
    public static class DataBean {
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {
            public String title;
            public String text;
            public long sendTime;
        }
    }
}
