/*
 * Holds one trial report: the author's id, nickname and avatar url, the text, the image and video
 * cover lists, the vote count and whether the current user voted for it. Only votes and voteFor
 * have setters, so a vote can update a shown report in place without reloading it. Every other
 * value is fixed once the object is built.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TrialDetailReportBean {

    public static class DataBean {

        /**
         * Both lists stay null, not empty, when they are never filled, so check them before
         * iterating.
         */
        private List<VideoUrlsBean> videoUrls;
        private List<ImgUrlsBean> imgUrls;
        private int votes;
        private boolean voteFor;
        private String ownerImgUrl;
        private String content;
        private String ownerNickName;
        private int id;
        private int ownerId;

        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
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

        public boolean isVoteFor() {
            return voteFor;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public int getId() {
            return id;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public static class ImgUrlsBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Carries only the cover url of each video.
         */
        public static class VideoUrlsBean {

            private String coverUrl;

            public String getCoverUrl() {
                return coverUrl;
            }
        }
    }
}
