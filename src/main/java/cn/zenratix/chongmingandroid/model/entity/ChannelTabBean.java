/*
 * Holds one page of a channel tab's feed: a code string and a list of posts. Each post carries its
 * owner, image and video lists, comments, vote and follow state, and pet and title details. The
 * fields of DataBean are public and are also read through getters. Only votes, voteFor and
 * followStatus have setters, so these are the values a screen can change in place after a vote or
 * follow without fetching the page again.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class ChannelTabBean {

    /**
     * Nothing in this class assigns data or code, so each holds only what is written into it
     * reflectively, as JSON parsing does, and is null otherwise.
     */
    private List<DataBean> data;
    private String code;

    public List<DataBean> getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    /**
     * One feed item. title, showPageImage, topicName and the pet fields have no getter and can
     * only be read through the public fields.
     */
    public static class DataBean {

        public List<VideoUrlsBean> videoUrls;
        public int ownerId;
        public int id;
        public List<ImgUrlsBean> imgUrls;
        /**
         * votes pairs with voteFor; both have setters, so a list can change a shown item's count
         * and liked state without a reload.
         */
        public int votes;
        public List<CommentListBean> commentList;
        public String documentType;
        public boolean voteFor;
        public String ownerImgUrl;
        public String ownerNickName;
        public String content;
        public String title;
        public boolean recommendedDaily;
        public ShowPageImageBean showPageImage;
        public String type;
        public int replies;
        public String topicName;
        /**
         * followStatus is an int with a setter, while followed is a separate boolean without one;
         * nothing in this class keeps the two in step.
         */
        public int followStatus;
        public String petCategoryName;
        public String petName;
        public String petImgUrl;
        public int petId;
        public TitleCornerMarkerImageBean titleCornerMarkerImage;
        public int titleId;
        public String titleName;
        public boolean followed;

        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getId() {
            return id;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public String getDocumentType() {
            return documentType;
        }

        public boolean isVoteFor() {
            return voteFor;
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

        public String getContent() {
            return content;
        }

        public boolean isRecommendedDaily() {
            return recommendedDaily;
        }

        public String getType() {
            return type;
        }

        public int getReplies() {
            return replies;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public TitleCornerMarkerImageBean getTitleCornerMarkerImage() {
            return titleCornerMarkerImage;
        }

        public int getTitleId() {
            return titleId;
        }

        public String getTitleName() {
            return titleName;
        }

        public boolean isFollowed() {
            return followed;
        }

        /**
         * A video entry with cover address, frame size and address, all public and without
         * getters.
         */
        public static class VideoUrlsBean {

            public String coverUrl;
            public int width;
            public int height;
            public String url;
        }

        /**
         * An image entry readable only through getters; width and height read as 0 when nothing
         * was written into them.
         */
        public static class ImgUrlsBean {

            private int width;
            private int height;
            private String url;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * A comment preview holding only the commenter's nickname and the text.
         */
        public static class CommentListBean {

            private String nickname;
            private String content;

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ShowPageImageBean {

            public String url;
        }

        public static class TitleCornerMarkerImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
