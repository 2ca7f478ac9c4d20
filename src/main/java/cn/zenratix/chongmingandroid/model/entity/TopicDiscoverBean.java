/*
 * Models a paged response of topic feed items as three layers: response, page, content items. Each
 * item carries topic, title-badge, counter and media fields. Gson-style binding fills the public
 * fields by key, and the annotated field binds only to its exact key.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页-话题（赏味期）-热门话题-无右侧标签
 */
public class TopicDiscoverBean {

    public DataBean data;
    public String message;
    public String code;

    public static class DataBean {

        /**
         * Total count on the server, which can be larger than the size of the content list on this
         * page.
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public int id;
            public int titleId;
            public String titleName;
            public int ownerId;
            public String ownerNickName;
            public String ownerImgUrl;
            public boolean isRobot;
            public String pageType;
            public String channel;
            public String type;
            public int hot;
            public String content;
            public String petTag;
            public int views;
            public int replies;
            public int votes;

            /**
             * These accessors read and write the same public votes field, so changing the count
             * either way is one update.
             */
            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            public int realVotes;
            public boolean voteFor;

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            public int followStatus;
            public boolean followed;
            public int followers;
            public int robotVotes;
            public long dateCreated;
            public String documentType;
            public boolean dailySelection;
            public int topicId;
            public String topicName;
            public TopicShowPageImageBean topicShowPageImage;
            /**
             * The element type is named ImgUrlBean, singular, but the JSON key is imgUrls. Binding
             * goes by the field name, so renaming the class does not affect it.
             */
            public List<ImgUrlBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;
            public TitleCornerMarkerImageBean titleCornerMarkerImage;
            /**
             * recommendationId is bound as an int, and it stays 0 when the key is missing.
             */
            public int recommendationId;
            // malformed key as delivered by the server
            @SerializedName("recommendMarkTy da9 pe")
            public String recommendMarkTypeAlt;
            /**
             * Bound from the plain key, apart from recommendMarkTypeAlt above. Either field, both
             * or neither may be set for a given item, so do not treat one as always filled.
             */
            public String recommendMarkType;

            public static class TopicShowPageImageBean {

                public int width;
                public int height;
                public String url;
            }

            public static class ImgUrlBean {

                public int width;
                public int height;
                public String url;
            }

            public static class VideoUrlsBean {

                public int width;
                public int height;
                public String url;
                public String coverUrl;
            }

            /**
             * Each of these nested image classes has the same width, height and URL shape, but
             * each is a separate type and cannot be assigned to another.
             */
            public static class TitleCornerMarkerImageBean {

                public int width;
                public int height;
                public String url;
            }
        }
    }
}
