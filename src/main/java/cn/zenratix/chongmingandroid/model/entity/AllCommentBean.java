/*
 * Models a paged comment response: a code string plus a DataBean with one page of comments and a
 * total count. Each comment carries its author, the parent comment it answers, vote state, a
 * creation time and attached image URLs. The outer types have private fields with getters only, so
 * only reflection can set them, as a JSON mapper does. ContentBean also has a constructor taking
 * every field, so items can be built in code.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class AllCommentBean {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private List<ContentBean> content;
        /**
         * Kept apart from the content list; code should not assume it equals content.size().
         */
        private int totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class ContentBean {

            /**
             * These fields are public as well as exposed through getters, so callers can change
             * them directly; parentId and parentImgUrl have no getter and are read from the
             * fields.
             */
            public int userId;
            public int id;
            public String userNickName;
            public int voterCount;
            public String content;
            public List<ImgUrlsBean> imgUrls;
            public String parentUserNickName;
            public boolean voteFor;
            public String userImgUrl;
            public int parentUserId;
            public long dateCreated;
            public int parentId;
            public String parentImgUrl;

            /**
             * Parameters come in a different order from the field declarations: id, content and
             * dateCreated first, then the parent fields, then the author, votes and images.
             * Swapping two int ids such as parentId and parentUserId still compiles, so check call
             * sites by position.
             */
            public ContentBean(int id, String content, long dateCreated, int parentId, int parentUserId, String parentImgUrl, String parentUserNickName, int userId, String userImgUrl, String userNickName, int voterCount, boolean voteFor, List<ImgUrlsBean> imgUrls) {
                this.id = id;
                this.content = content;
                this.dateCreated = dateCreated;
                this.parentId = parentId;
                this.parentUserId = parentUserId;
                this.parentImgUrl = parentImgUrl;
                this.parentUserNickName = parentUserNickName;
                this.userId = userId;
                this.userImgUrl = userImgUrl;
                this.userNickName = userNickName;
                this.voterCount = voterCount;
                this.voteFor = voteFor;
                this.imgUrls = imgUrls;
            }

            public int getUserId() {
                return userId;
            }

            public int getId() {
                return id;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public int getVoterCount() {
                return voterCount;
            }

            public String getContent() {
                return content;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getParentUserNickName() {
                return parentUserNickName;
            }

            public boolean isVoteFor() {
                return voteFor;
            }

            public String getUserImgUrl() {
                return userImgUrl;
            }

            public int getParentUserId() {
                return parentUserId;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public static class ImgUrlsBean {

                /**
                 * Each attached image is reduced to a single URL string.
                 */
                public String url;
            }
        }
    }
}
