/*
 * Holds a response with one page of mixed content items, a total count and a related item of no
 * fixed type. Each item carries owner, title, pet and question details, a document type,
 * recommendation fields, counters, follow state, vote state, image and video lists, and a
 * corner-marker image. Only a few fields have accessors; everything else is read directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class IssuesBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int totalElements;
        /**
         * This field is private and typed as Object, so its shape is not fixed here. Callers reach
         * it through the accessors and must cast the result.
         */
        private Object relationItem;
        public List<ContentBean> content;

        /**
         * content is public and also has accessors, so both paths read and write the same list.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public List<ContentBean> getContent() {
            return content;
        }


        public Object getRelationItem() {
            return relationItem;
        }

        public void setRelationItem(Object relationItem) {
            this.relationItem = relationItem;
        }


        public static class ContentBean {
                /**
                 * The recommendedDaily accessors come before the field they wrap.
                 */
                public boolean followed;

                public boolean isRecommendedDaily() {
                    return recommendedDaily;
                }

                public void setRecommendedDaily(boolean recommendedDaily) {
                    this.recommendedDaily = recommendedDaily;
                }

                public boolean recommendedDaily;
            public int id;
            public String type;
            public long dateCreated;
            public String ownerNickName;
            public String ownerImgUrl;
            public int followers;
            public String titleName;
            public TitleCornerMarkerImageBean titleCornerMarkerImage;
            public String petTag;
            public String petName;
            public String petCategoryName;
            public String channel;
            public String content;
            public String title;
            public int ownerId;
            /**
             * petId is a long here, while the other ids in this item are int.
             */
            public long petId;
            public int replies;
            public String petImgUrl;
            public int titleId;
            public String documentType;
            public String recommendMarkType;
            public int recommendationId;
            /**
             * The question fields sit beside title and content on the same item.
             */
            public int questionId;
            public String questionTitle;
            public String pageType;
            public int hot;
            public int views;
            public int realVotes;
            public int robotVotes;

            public int votes;
            public int followStatus;

            public boolean isRobot;

            /**
             * votes is public and also has accessors, so both paths change the same value.
             */
            public int getVotes() {
                return votes;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }

            /**
             * isVoteFor and setVoteFor reach the public voteFor field declared just below them.
             */
            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
            }

            public boolean voteFor;

            public List<ImgUrlsBean> imgUrls;

            public List<VideoUrlsBean> videoUrls;

            public static class TitleCornerMarkerImageBean {

                public String url;
                public int width;
                public int height;
            }

            /**
             * Video entries add a cover URL to the URL and size. Image and corner-marker entries
             * have only a URL and size.
             */
            public static class VideoUrlsBean {

                public String url;
                public int width;
                public int height;
                public String coverUrl;
            }

            public static class ImgUrlsBean {

                public String url;
                public int width;
                public int height;
            }
        }
    }
}
