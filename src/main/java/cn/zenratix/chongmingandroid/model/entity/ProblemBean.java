/*
 * Models a response whose data is a flat list of question-style items with no page wrapper.
 * Gson-style binding fills the public fields by name. Each item carries pet, author, title-badge,
 * counter and media fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class ProblemBean {

    /**
     * Unlike the paged beans, this is a plain list with no totalElements, so the caller only has
     * what this one response returns.
     */
    public List<DataBean> data;
    public String message;
    public String code;

    public static class DataBean {

        public int id;
        public String petName;
        public int petId;
        public String petImgUrl;
        public int ownerId;
        public String ownerNickName;
        public String ownerImgUrl;
        public boolean isRobot;
        public String pageType;
        public String channel;
        public String type;
        public int hot;
        public String recommendMarkType;
        public String title;
        public String content;
        public String petTag;
        public int views;
        public int replies;
        public int votes;

        /**
         * These accessors read and write the same public votes field, so changing the count either
         * way is one update.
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
        public int followers;
        public int robotVotes;
        public long dateCreated;
        public String documentType;
        /**
         * titleId and titleName are bound separately, and titleCornerMarkerImage below holds the
         * matching badge image.
         */
        public int titleId;
        public String titleName;
        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        public int recommendationId;
        /**
         * Uses the nested type declared below rather than the one in UserInfo. The two classes
         * have the same fields but are different types and cannot be assigned to each other.
         */
        public TitleCornerMarkerImageBean titleCornerMarkerImage;
        public String petCategoryName;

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


        /**
         * Holds a width and height with the URL, so the badge can be sized before it has loaded.
         */
        public static class TitleCornerMarkerImageBean {
            public int width;
            public int height;
            public String url;
        }
    }
}
