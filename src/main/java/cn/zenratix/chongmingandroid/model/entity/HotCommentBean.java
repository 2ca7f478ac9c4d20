/*
 * Holds a response whose data is a plain list of comments, with no count wrapper. Each comment
 * carries author, tag and robot flag, follow status, vote state with accessors, a reply count,
 * nested replies and images. Each reply repeats most of these fields, including its own reply
 * count and reply list.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 获取热门问答评论的数据
 */
public class HotCommentBean {

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String content;
        public long dateCreated;
        public int userId;
        public String userNickName;
        public String userImgUrl;
        public int voterCount;
        public boolean voteFor;
        public String petTag;
        public boolean isRobot;
        public int followStatus;
        public int subCommentCount;
        /**
         * Each reply has the same shape as a comment, minus the tag, follow status and accessors.
         */
        public List<SubDiscoverCommentsBean> subDiscoverComments;
        public List<ImgUrlsBean> imgUrls;

        /**
         * These accessors reach the public voteFor and voterCount fields, so an update through
         * either path shows in both.
         */
        public boolean isVoteFor() {
            return voteFor;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

        public int getVoterCount() {
            return voterCount;
        }

        public void setVoterCount(int voterCount) {
            this.voterCount = voterCount;
        }

        public static class SubDiscoverCommentsBean {

            public int id;
            public String content;
            public long dateCreated;
            public int userId;
            public String userNickName;
            public String userImgUrl;
            public int voterCount;
            public boolean voteFor;
            public boolean isRobot;
            public int subCommentCount;
            /**
             * The list is declared with a wildcard element type, so the elements arrive untyped,
             * and callers must inspect or cast them.
             */
            public List<?> subDiscoverComments;
            public List<ImgUrlsBean> imgUrls;

            /**
             * Reply images carry an id. The comment-level image type below does not.
             */
            public static class ImgUrlsBean {

                public int id;
                public String url;
                public int width;
                public int height;
            }
        }

        public static class ImgUrlsBean {

            public String url;
            public int width;
            public int height;
        }
    }
}
