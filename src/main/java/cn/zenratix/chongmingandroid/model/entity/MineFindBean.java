/*
 * Models a paged list response as three layers: the response holds a page, and the page holds
 * content items. Gson-style reflection fills the public fields straight from the JSON keys of the
 * same names. Each item carries author, counter, follow, daily-selection and media fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineFindBean {

    /**
     * Stays null if the response JSON has no data object, so readers must check it before going
     * down to the page.
     */
    public DataBean data;
    public String message;
    public String code;

    public static class DataBean {

        /**
         * Total count reported by the server, which can be larger than the size of content when
         * only one page is returned.
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public int id;
            public int votes;

            /**
             * These accessors read and write the same public votes field, so an update made either
             * way is seen by both.
             */
            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            public boolean voteFor;

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            /**
             * Unlike its neighbours this field is private, so code outside the class must use the
             * accessors. Gson still fills it by reflection from the secretive key.
             */
            private boolean secretive;

            public boolean isSecretive() {
                return secretive;
            }

            public void setSecretive(boolean secretive) {
                this.secretive = secretive;
            }

            public int ownerId;
            public String ownerNickName;
            public String ownerImgUrl;
            public boolean isRobot;
            public String recommendMarkType;
            public String pageType;
            public String channel;
            public String type;
            public int hot;
            public String content;
            public String petTag;
            public int views;
            public int replies;
            public int realVotes;
            public int followStatus;
            public boolean followed;
            public int followers;
            public int robotVotes;
            /**
             * Reuses the corner-image type nested in UserInfo instead of declaring its own, so
             * both classes share that shape.
             */
            public UserInfo.DataBean.TitleCornerMarkerImageBean titleCornerMarkerImage;
            public long dateCreated;
            public String documentType;
            public boolean dailySelection;
            public long addDailySelectionTime;
            /**
             * Each media list stays null when its key is missing from the JSON, so check it before
             * iterating.
             */
            public List<ImgUrlsBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;
            public long dailySelectionShowDate;
            public int recommendationId;

            /**
             * Width and height come with the URL, so a row can be sized before the image has
             * loaded.
             */
            public static class ImgUrlsBean {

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
        }
    }
}
