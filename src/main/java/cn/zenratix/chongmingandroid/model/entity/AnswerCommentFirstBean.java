/*
 * Models the response for one top-level comment: a code and a DataBean with the author, text,
 * votes, creation time, comment count and attached images and videos. All fields are private with
 * getters only, so they can be set only by reflection, as a JSON mapper does. Only ImgUrlsBean and
 * VideoUrlsBean implement Serializable. DataBean and the outer bean do not, so only the media
 * entries can travel on their own as Serializable extras.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class AnswerCommentFirstBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int userId;
        private String userNickName;
        /**
         * Named userImageUrl, unlike userImgUrl in the sibling comment beans; a mapper that
         * matches by name fills each one from its own key.
         */
        private String userImageUrl;
        private String content;
        private int voterCount;
        /**
         * voteFor and voterCount have no setters, so a local vote toggle cannot be written back
         * into this bean.
         */
        private boolean voteFor;
        private long dateCreated;
        private List<ImgUrlsBean> imgUrls;
        /**
         * Video entries add a coverUrl to the url, width and height that image entries have.
         */
        private List<VideoUrlsBean> videoUrls;
        private int commentCount;
        private int id;

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public String getContent() {
            return content;
        }

        public int getVoterCount() {
            return voterCount;
        }

        public boolean isVoteFor() {
            return voteFor;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getId() {
            return id;
        }

        public static class ImgUrlsBean implements Serializable {

            private String url;
            /**
             * width and height are ints that stay 0 when never set, so layout code that divides by
             * them must guard against zero.
             */
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class VideoUrlsBean implements Serializable {

            private String url;
            private String coverUrl;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
