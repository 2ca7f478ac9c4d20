/*
 * Models a single topic's detail response: the topic's name, introduction, participant count,
 * header image and a list of participant image URLs, bound by Gson-style reflection.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 话题页  话题列表
 */
public class TopicBean {

    public DataBean data;
    public String message;
    public String code;

    public static class DataBean {

        public int id;
        public String topicName;
        public String topicIntroduction;
        public String channel;
        public int participantCount;
        public DetailsPageImageBean detailsPageImage;
        /**
         * A list of image URL strings. Its size is not tied to participantCount, which is bound
         * from its own key.
         */
        public List<String> participantImages;

        public static class DetailsPageImageBean {

            public int width;
            public int height;
            public String url;
        }
    }
}
