/*
 * Holds a list of appraisal entries, each with nickname, avatar, star count, content, image urls,
 * a reply and an AppendBean that adds more content, images and a reply. Nothing here has a setter,
 * so unset fields keep Java defaults.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallProductAppraiseBean {

    public static class DataBean {

        /**
         * May be null when no list was set, so check it before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private AppendBean append;
            private List<ImgUrlsBean> imgUrls;
            private String replyContent;
            private long dateCreated;
            private String avatar;
            private String content;
            /**
             * replyImgs is one String rather than a list like imgUrls.
             */
            private String replyImgs;
            private String nickName;
            private int star;

            public AppendBean getAppend() {
                return append;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getReplyImgs() {
                return replyImgs;
            }

            public String getNickName() {
                return nickName;
            }

            public int getStar() {
                return star;
            }

            public static class AppendBean {

                private List<ImgUrlsBean> imgUrls;
                /**
                 * Here dateCreated is a String, while ContentBean.dateCreated is a long, so the
                 * two dates need different handling and cannot be compared directly.
                 */
                private String dateCreated;
                private String replyContent;
                private String content;
                private String replyImgs;

                /**
                 * Inside AppendBean, ImgUrlsBean means AppendBean.ImgUrlsBean, which shadows
                 * ContentBean.ImgUrlsBean; they have the same shape but are different types, so
                 * lists of one are not assignable to the other.
                 */
                public List<ImgUrlsBean> getImgUrls() {
                    return imgUrls;
                }

                public String getDateCreated() {
                    return dateCreated;
                }

                public String getReplyContent() {
                    return replyContent;
                }

                public String getContent() {
                    return content;
                }

                public String getReplyImgs() {
                    return replyImgs;
                }

                public static class ImgUrlsBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }

            public static class ImgUrlsBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
