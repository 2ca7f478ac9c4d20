/*
 * Holds a topic list result: code and message strings plus topics, each with an id, a name and an
 * image url with its width and height.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TopicListBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String topicName;
        public ShowPageImageBean showPageImage;

        public static class ShowPageImageBean {

            public String url;
            public int width;
            public int height;

        }
    }
}
