/*
 * A page of posts, each with the author's name, avatar and id, the text, image and video lists, a
 * vote count and a vote flag. The outer class holds no fields, so DataBean is used on its own.
 * Only voteFor and votes have setters, so a screen can change a post's vote state in place without
 * reloading the page.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class CMFriendsBean {

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String ownerNickName;
            private List<VideoUrlsBean> videoUrls;
            private List<ImgUrlsBean> imgUrls;
            /**
             * The vote fields are a primitive boolean and int, so they read false and 0 when
             * missing.
             */
            private boolean voteFor;
            private String content;
            private int votes;
            private String ownerImgUrl;
            /**
             * The post's own id, separate from ownerId, which identifies the author.
             */
            private int id;
            private int ownerId;

            public String getOwnerNickName() {
                return ownerNickName;
            }

            public List<VideoUrlsBean> getVideoUrls() {
                return videoUrls;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            public String getContent() {
                return content;
            }

            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            public String getOwnerImgUrl() {
                return ownerImgUrl;
            }

            public int getId() {
                return id;
            }

            public int getOwnerId() {
                return ownerId;
            }

            /**
             * A video keeps only its cover image URL.
             */
            public static class VideoUrlsBean {

                private String coverUrl;

                public String getCoverUrl() {
                    return coverUrl;
                }
            }

            /**
             * An image keeps only its URL.
             */
            public static class ImgUrlsBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
