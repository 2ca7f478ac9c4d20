/*
 * Models a paged list response for the user's questions as three layers: response, page, content
 * items. Gson-style binding fills the public fields by name. Each item adds pet fields, a title
 * and a pet category name to the usual author, counter and media fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 我的-问题
 */
public class MineQuestionBean {

    /**
     * Stays null when the response has no data object, so check it before reading totalElements or
     * content.
     */
    public DataBean data;
    public String message;
    public String code;

    public static class DataBean {

        /**
         * Total number of matching items on the server, which is not the size of this page's
         * content list.
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public int id;
            /**
             * The four pet fields describe the pet linked to the question. They stay null or 0
             * when the JSON leaves them out.
             */
            public String petName;
            public int petId;
            public String petImgUrl;
            public int ownerId;
            public String ownerNickName;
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
             * These accessors read and write the same public votes field, so an update made
             * through either path is one change.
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

            /**
             * followStatus is an int code and followed is a separate boolean. The two are bound
             * from different keys and nothing here keeps them in step.
             */
            public int followStatus;
            public boolean followed;
            public int followers;
            public int robotVotes;
            public long dateCreated;
            public String documentType;
            public String title;
            public String petCategoryName;
            /**
             * Both media lists stay null when their keys are absent, so check them before
             * iterating.
             */
            public List<ImgUrlsBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;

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
