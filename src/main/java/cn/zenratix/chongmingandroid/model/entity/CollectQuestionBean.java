/*
 * Holds a response with one page of collected questions and a total count. Each question carries a
 * title and body, author and pet details, counters, the current vote and follow state, image and
 * video lists, and a corner-marker image. Unlike the discover variant, none of these types is
 * Serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class CollectQuestionBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<ContentBean> content;

        public int totalElements;

        /**
         * Compared with a collected discover post, an entry adds a title and pet name, id, image
         * and category. It has no daily-selection or recommendation fields.
         */
        public static class ContentBean {

            public int id;
            public String title;
            public String content;
            public String channel;
            public long dateCreated;
            public int ownerId;
            public String ownerNickName;
            public String ownerImgUrl;
            public int views;
            public String petTag;
            public String petName;
            public int petId;
            public int titleId;
            public String titleName;
            public String petImgUrl;
            public String petCategoryName;
            public boolean isRobot;
            public int followStatus;
            public int followers;
            public boolean followed;
            public TitleCornerMarkerImageBean titleCornerMarkerImage;
            public String pageType;
            public String type;
            public String documentType;
            public int hot;
            public int replies;
            public int realVotes;
            public int robotVotes;
            public List<ImgUrlsBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;

            /**
             * votes is public and also has an accessor pair. Both reach the same value.
             */
            public int votes;

            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            /**
             * The voteFor field is declared below its accessors, which Java allows.
             */
            public boolean voteFor;

            /**
             * Video entries carry a cover URL. Image and corner-marker entries carry only a URL
             * and size.
             */
            public static class VideoUrlsBean {

                public String url;
                public String coverUrl;
                public int width;
                public int height;
            }

            public static class ImgUrlsBean {

                public String url;
                public int width;
                public int height;
            }

            public static class TitleCornerMarkerImageBean {

                public String url;
                public int width;
                public int height;
            }
        }
    }
}
