/*
 * Holds a response whose data is one page of answer-style entries plus a total count. Each entry
 * records its author, a parent user, a status, vote state and a list of images.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 类功能描述: 所有回答列表
 */
public class AllAnswerBean{

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int totalElements;
        public List<ContentBean> content;

        /**
         * Has no no-argument constructor, so code that creates an entry with new must pass every
         * constructor argument.
         */
        public static class ContentBean {

            public int id;
            public String content;
            public long dateCreated;
            public int parentId;
            public int parentUserId;
            public String parentUserNickName;
            public String parentUserImgUrl;
            public int userId;
            public String userNickName;
            public String userImgUrl;
            public String status;
            public int voterCount;
            public int answerId;
            public boolean voteFor;
            public List<ImgUrlsBean> imgUrls;

            /**
             * Sets 13 of the 15 fields and leaves status and parentUserImgUrl null. The parameters
             * run userId, userImgUrl, userNickName, which differs from the field order, so the
             * image URL must be passed before the nickname.
             */
            public ContentBean(int id, String content, long dateCreated, int parentId, int parentUserId, String parentUserNickName, int userId, String userImgUrl, String userNickName, int voterCount, int answerId, boolean voteFor, List<ImgUrlsBean> imgUrls) {
                this.id = id;
                this.content = content;
                this.dateCreated = dateCreated;
                this.parentId = parentId;
                this.parentUserId = parentUserId;
                this.parentUserNickName = parentUserNickName;
                this.userId = userId;
                this.userImgUrl = userImgUrl;
                this.userNickName = userNickName;
                this.voterCount = voterCount;
                this.answerId = answerId;
                this.voteFor = voteFor;
                this.imgUrls = imgUrls;
            }



            public static class ImgUrlsBean {

                public String url;
                public int width;
                public int height;
            }
        }
    }
}
