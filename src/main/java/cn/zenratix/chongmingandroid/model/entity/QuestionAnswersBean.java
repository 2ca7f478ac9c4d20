/*
 * Describes a page of question entries: DataBean holds the content list, and each ContentBean
 * carries a question's text, media lists, owner, linked pet and vote state. Nearly every field is
 * read-only through getters. votes and voteFor are the only fields with setters, so a vote change
 * can be applied to an existing entry in place without rebuilding it. The nested ImgUrlsBean keeps
 * only a URL, and VideoUrlsBean keeps only a cover URL.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class QuestionAnswersBean {

    public static class DataBean {

        /**
         * Null until populated, and getContent returns this same reference, so a caller that
         * modifies the returned list changes the bean's list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private int ownerId;
            private List<ImgUrlsBean> imgUrls;
            private String type;
            private int id;
            /**
             * setVotes and setVoteFor are independent, so a caller that changes one must update
             * the other itself to keep the count and the flag consistent.
             */
            private int votes;
            private String title;
            private String content;
            private int replies;
            private List<VideoUrlsBean> videoUrls;
            private String ownerImgUrl;
            private String ownerNickName;
            private String petCategoryName;
            private String petName;
            private String petImgUrl;
            /**
             * Reads 0 when no value was set, so 0 cannot be told apart from a missing pet.
             */
            private int petId;
            private boolean voteFor;
            private boolean recommendedDaily;

            public int getOwnerId() {
                return ownerId;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getType() {
                return type;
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

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getReplies() {
                return replies;
            }

            public List<VideoUrlsBean> getVideoUrls() {
                return videoUrls;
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

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            public boolean isRecommendedDaily() {
                return recommendedDaily;
            }

            public static class ImgUrlsBean {

                public String url;
            }

            public static class VideoUrlsBean {

                public String coverUrl;
            }
        }
    }
}
