/*
 * Wraps one top-level comment in a code plus data response. The comment holds its id, the author's
 * id, nickname and avatar, its text and creation time, its vote count and vote state, attached
 * images with their sizes, and a count of replies beneath it. All fields are private and have
 * getters only.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class DiscoverCommentFirstBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * subCommentCount is a plain counter; no reply items are stored in this class.
         */
        private int subCommentCount;
        private String userImgUrl;
        private String userNickName;
        private List<ImgUrlsBean> imgUrls;
        private int voterCount;
        private boolean voteFor;
        private long dateCreated;
        private String content;
        private int userId;

        public int getId() {
            return id;
        }

        public int getSubCommentCount() {
            return subCommentCount;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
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

        public String getContent() {
            return content;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Image entries keep both width and height, so a caller can get the aspect ratio before
         * loading the url. For example, 800 by 600 gives 4:3.
         */
        public static class ImgUrlsBean {

            private String url;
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
    }
}
