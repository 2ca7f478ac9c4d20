/*
 * Holds a response listing posts: a code and, for each post, image and video lists, owner details,
 * text and vote state. The post type has no getters for its public fields, only setters for votes
 * and voteFor, so readers use the fields directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TryRepoetBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        public int ownerId;
        public int id;
        public int votes;
        public boolean voteFor;
        public String ownerNickName;
        public String ownerImgUrl;
        public String content;

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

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
         * Only the frame size and the cover address are kept for a video.
         */
        public static class VideoUrlsBean {

            public int width;
            public int height;
            public String coverUrl;
        }
    }
}
