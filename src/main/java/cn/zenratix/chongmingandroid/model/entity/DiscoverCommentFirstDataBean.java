package cn.zenratix.chongmingandroid.model.entity;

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

        private String id;
        private String content;
        private String dateCreated;
        private String userId;
        private String userImgUrl;
        private String userNickName;
        private String voterCount;
        private boolean voteFor;
        private String imgUrls;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getVoterCount() {
            return voterCount;
        }

        public boolean isVoteFor() {
            return voteFor;
        }

        public String getImgUrls() {
            return imgUrls;
        }
    }
}
