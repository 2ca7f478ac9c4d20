/*
 * Holds a response with one page of the user's answers and a total count. Each answer carries its
 * text, author, counters, tag, robot and follow flags, vote state, image and video lists, and the
 * id and title of the question it belongs to. Only votes and voteFor have accessors.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineAnswerBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public int id;
            public String content;
            public String channel;
            public long dateCreated;
            public int ownerId;
            public String ownerNickName;
            public int views;
            public int replies;
            public String pageType;
            public String type;
            public String petTag;
            public boolean isRobot;
            public int followStatus;
            public int hot;
            public int realVotes;
            public int robotVotes;
            public int votes;
            /**
             * questionId and questionTitle name the question each answer belongs to.
             */
            public int questionId;
            public String questionTitle;
            public List<ImgUrlsBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;

            /**
             * votes is public and also has accessors, so both paths change the same value.
             */
            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            /**
             * voteFor is declared above its accessors. It is public, so code may also set it
             * directly.
             */
            public boolean voteFor;

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            /**
             * Video entries add a cover URL to the URL and size. Image entries have only a URL and
             * size.
             */
            public static class VideoUrlsBean {

                public String url;
                public int width;
                public int height;
                public String coverUrl;
            }

            public static class ImgUrlsBean {

                public String url;
                public int width;
                public int height;
            }
        }
    }
}
