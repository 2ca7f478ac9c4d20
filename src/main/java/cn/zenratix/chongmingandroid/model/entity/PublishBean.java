/*
 * Models the response returned for one published post, with its author, status, counters and
 * uploaded images in a single DataBean. Gson-style binding fills the public fields from the JSON
 * keys of the same names.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class PublishBean {

    public DataBean data;
    public String message;
    public String code;

    public static class DataBean {

        public int id;
        public int ownerId;
        public String ownerNickName;
        public String ownerImgUrl;
        public boolean isRobot;
        public boolean voteFor;
        public String channel;
        public String type;
        public String pageType;
        public String status;
        /**
         * The counters commentsNum, voterCount and followerCount are named differently from the
         * votes and followers keys used in the list beans, so values cannot be copied across by
         * field name.
         */
        public int commentsNum;
        public long dateCreated;
        public long lastUpdated;
        public int voterCount;
        public int followerCount;
        public boolean followed;
        public int hot;
        public boolean dailySelection;
        public int views;
        public String content;
        public List<ImgUrlsBean> imgUrls;
        public int recommendationId;

        /**
         * Image entries here have an id of their own next to the URL and the size.
         */
        public static class ImgUrlsBean {

            public int id;
            public String url;
            public int width;
            public int height;
        }
    }
}
