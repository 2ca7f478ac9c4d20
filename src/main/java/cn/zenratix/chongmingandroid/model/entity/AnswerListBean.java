/*
 * Serializable response whose data is a plain list of answers, with no count wrapper. Each answer
 * carries its text, author, comment count, vote state, image and video lists, and a list of
 * comments. Each comment carries its own parent fields and images. The image type inside comments
 * is a separate class from the answer's image type and has no id.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnswerListBean implements Serializable{

    /**
     * Only the outer class fixes its serial version. Every nested class uses the version Java
     * computes from its structure, so changing a nested class's fields makes earlier serialized
     * copies fail to load.
     */
    private static final long serialVersionUID = 4690737084568916381L;
    public String code;
    public String message;
    public List<DataBean> data;


    public static class DataBean implements Serializable {
        public int id;
        public String content;
        public long dateCreated;
        public String status;
        public int userId;
        public String userNickName;
        public String userImageUrl;
        public int commentCount;
        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        public  List<CommentsBean> comments;
         public boolean voteFor;
         public int voterCount;

        /**
         * These bean accessors sit over public fields, so code that writes through the accessor
         * and code that writes the field directly change the same value.
         */
        public boolean isVoteFor() {
            return voteFor;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

        public int getVoterCount() {
            return voterCount;
        }

        public void setVoterCount(int voterCount) {
            this.voterCount = voterCount;
        }

        /**
         * Each video entry adds a cover image URL and an id to the URL and size.
         */
        public static class VideoUrlsBean implements  Serializable{

            public String url;
            public int width;
            public int height;
            public String coverUrl;
            public int id;
        }

        public static class CommentsBean implements Serializable{

            public int id;
            public String content;
            public long dateCreated;
            public int parentId;
            public int parentUserId;
            public String parentUserNickName;
            public String parentUserImgUrl;
            public int userId;
            public String userNickName;
            public String userImgUrl;
            public String status;
            public int voterCount;
            public int answerId;
            public boolean voteFor;
            public List<ImgUrlsBean> imgUrls;

            public static class ImgUrlsBean implements Serializable{

                public String url;
                public int width;
                public int height;
            }
        }

        /**
         * This is the answer-level image type. It has an id and accessors, which the comment-level
         * image type lacks.
         */
        public static class ImgUrlsBean implements Serializable {
            public String url;
            public int width;
            public int height;
            public int id;


            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            /**
             * Never returns null. If the public field holds null, for example because it was
             * assigned directly, this returns an empty string.
             */
            public String getUrl() {
                return url == null?"":url;
            }

            public void setUrl(String url) {
                // Stores an empty string in place of null, so a value set through this method
                // never reads back as null.
                this.url = url == null?"":url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Gson matches this JSON key exactly as written, spaces included. The plain dateCreated
         * key fills the dateCreated field above, not this one.
         */
        @SerializedName("dateCreated 19a ")
        public long _$DateCreated19a17;
    }
}
