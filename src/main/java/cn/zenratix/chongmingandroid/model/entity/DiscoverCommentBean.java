/*
 * Holds a serializable response with one page of comments on a discover post and a total count.
 * Each comment carries author, status, vote state, a reply count, a list of nested replies and
 * images. Each reply adds parent fields pointing to another comment and user. Only the top-level
 * comment has accessors, and they cover just the vote count and vote flag.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 回复列表
 */
public class DiscoverCommentBean implements Serializable{

    private static final long serialVersionUID = 1435153992977368639L;
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * Each level declares its own serial version. A compatible field change inside any one
         * class therefore still lets earlier serialized copies of it load.
         */
        private static final long serialVersionUID = -6686203755072469778L;
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean implements Serializable{
            private static final long serialVersionUID = 2925553793472417704L;
            public int id;
            public String content;
            public long dateCreated;
            public int discoverId;
            public int userId;
            public String userNickName;
            public String userImgUrl;
            public String status;
            public int voterCount;
            public boolean voteFor;
            public int subCommentCount;
            /**
             * Replies sit one level below a comment. They have parent fields but no reply count
             * and no accessors of their own.
             */
            public List<SubDiscoverCommentsBean> subDiscoverComments;
            /**
             * The elements are ImageUrlBean objects. Serializing a comment that has images works
             * only if that type is Serializable as well; otherwise writing the object throws.
             */
            public List<ImageUrlBean> imgUrls;

            /**
             * These accessors reach the same public fields that code can also assign directly.
             */
            public int getVoterCount() {
                return voterCount;
            }

            public void setVoterCount(int voterCount) {
                this.voterCount = voterCount;
            }

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            public static class SubDiscoverCommentsBean implements Serializable{
                private static final long serialVersionUID = 3239195908991276275L;
                public int id;
                public String content;
                public long dateCreated;
                public int discoverId;
                public int userId;
                public String userNickName;
                public String userImgUrl;
                public String status;
                public int voterCount;
                public boolean voteFor;
                public int parentId;
                public int parentUserId;
                public String parentUserNickName;
                public String parentUserImgUrl;
                /**
                 * Like the parent comment, replies hold ImageUrlBean elements, so serializing them
                 * has the same requirement.
                 */
                public List<ImageUrlBean> imgUrls;

                public static class ImgUrlsBean implements Serializable{
                    private static final long serialVersionUID = 7296273332256208931L;
                    public String url;
                    public int width;
                    public int height;
                    public int id;
                }
            }

            public static class ImgUrlsBean implements Serializable{
                private static final long serialVersionUID = -211573645975621666L;
                public String url;
                public int width;
                public int height;
                public int id;
            }
        }
    }
}
