/*
 * Holds one comment's fields under a code plus data wrapper. It matches DiscoverCommentFirstBean
 * except that it has no reply count and its images use the type
 * AllCommentBean.DataBean.ContentBean.ImgUrlsBean.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class DiscoverCommentFirstDataBean {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private int id;
        private String content;
        private long dateCreated;
        private int userId;
        private String userImgUrl;
        private String userNickName;
        private int voterCount;
        private boolean voteFor;
        /**
         * The list reuses the image type nested in AllCommentBean. A list taken from here can
         * therefore go wherever that type's image list is expected, with no conversion.
         */
        private List<AllCommentBean.DataBean.ContentBean.ImgUrlsBean> imgUrls;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getVoterCount() {
            return voterCount;
        }

        public boolean isVoteFor() {
            return voteFor;
        }

        public List<AllCommentBean.DataBean.ContentBean.ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }
    }
}
