/*
 * Holds a response with one page of collected discover posts and a total count. Each post carries
 * author and title details, counters for views, replies, votes and followers, the current vote and
 * follow state, image and video lists, and one corner-marker image. Only votes and voteFor have
 * bean accessors; every other field is read directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class CollectDiscoverBean implements Serializable{

    /**
     * The outer class and its nested data types are Serializable.
     */
    private static final long serialVersionUID = 444030600776370530L;
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * This list is not initialised here, so it stays null until it is assigned, and a caller
         * that iterates it must check for null first.
         */
        public List<ContentBean> content;
        public int totalElements;

        public static class ContentBean implements Serializable {

            public int id;
            public String content;
            public String channel;
            public boolean dailySelection;
            public long dateCreated;
            public int ownerId;
            public String ownerNickName;
            public String ownerImgUrl;
            public int views;
            public int titleId;
            public String petTag;
            public String titleName;
            public String pageType;
            public String type;
            public int replies;
            public int realVotes;
            public int robotVotes;
            public boolean isRobot;
            public int followStatus;
            public int followers;
            public boolean followed;
            public List<ImgUrlsBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;
            public String documentType;
            public String recommendMarkType;
            public int recommendationId;
            public int trialGoodsReportId;
            /**
             * Holds a single image object, not a list.
             */
            public TitleCornerMarkerImageBean titleCornerMarkerImage;

            public int hot;
            /**
             * This accessor is declared above its field. Java allows that because members are
             * visible throughout the class.
             */
            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            public int votes;

            /**
             * The accessor follows boolean bean naming, so isVoteFor reads the voteFor field
             * declared below it.
             */
            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            public boolean voteFor;


            /**
             * Each video entry adds a cover image URL to the URL and size; image entries have only
             * URL and size.
             */
            public static class VideoUrlsBean implements Serializable {

                public String url;
                public int width;
                public int height;
                public String coverUrl;
            }

            public static class ImgUrlsBean implements Serializable {

                public String url;
                public int width;
                public int height;
            }

            public static class TitleCornerMarkerImageBean implements Serializable {

                public String url;
                public int width;
                public int height;
            }
        }
    }
}
