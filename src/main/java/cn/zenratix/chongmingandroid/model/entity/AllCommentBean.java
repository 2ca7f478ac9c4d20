package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class AllCommentBean {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private String content;
        private String totalElements;

        public String getContent() {
            return content;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public static class ContentBean {

            private int userId;
            private int id;
            private String userNickName;
            private int voterCount;
            private String content;
            private List<ImgUrlsBean> imgUrls;
            private String parentUserNickName;
            private boolean voteFor;
            private String userImgUrl;
            private int parentUserId;
            private long dateCreated;

            public int getUserId() {
                return userId;
            }

            public int getId() {
                return id;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public int getVoterCount() {
                return voterCount;
            }

            public String getContent() {
                return content;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getParentUserNickName() {
                return parentUserNickName;
            }

            public boolean isVoteFor() {
                return voteFor;
            }

            public String getUserImgUrl() {
                return userImgUrl;
            }

            public int getParentUserId() {
                return parentUserId;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public static class ImgUrlsBean {

                public String url;
            }
        }
    }
}
