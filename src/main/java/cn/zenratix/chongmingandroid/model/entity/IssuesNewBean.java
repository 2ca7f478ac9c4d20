/*
 * Holds a list of issue entries wrapped with a string code. Each entry has owner and pet details,
 * title, content, images, videos, votes, replies and a daily recommendation flag. The entries'
 * fields are public, while the wrapper's fields are private with getters.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class IssuesNewBean {

    private List<DataBean> data;
    private String code;

    public List<DataBean> getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        public String type;
        public int ownerId;
        public List<ImgUrlsBean> imgUrls;
        public int id;
        public int votes;
        public String title;
        public String content;
        /**
         * replies has no setter, unlike votes, so only the vote count can be changed through
         * methods.
         */
        public int replies;
        public boolean recommendedDaily;
        public List<VideoUrlsBean> videoUrls;
        /**
         * voteFor can be set but has no getter, so it is read only through the public field.
         */
        public boolean voteFor;
        public String ownerImgUrl;
        public String ownerNickName;
        public String petCategoryName;
        public String petName;
        public String petImgUrl;
        public int petId;

        public String getType() {
            return type;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public int getId() {
            return id;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public int getReplies() {
            return replies;
        }

        public boolean isRecommendedDaily() {
            return recommendedDaily;
        }

        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public String getPetCategoryName() {
            return petCategoryName;
        }

        public String getPetName() {
            return petName;
        }

        public String getPetImgUrl() {
            return petImgUrl;
        }

        public int getPetId() {
            return petId;
        }

        /**
         * Image entries carry only a url, with no size.
         */
        public static class ImgUrlsBean {

            public String url;
        }

        /**
         * Video entries carry only coverUrl, so no playable url is held in this class.
         */
        public static class VideoUrlsBean {

            public String coverUrl;
        }
    }
}
