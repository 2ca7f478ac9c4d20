/*
 * Holds one appraisal entry with nickname, avatar, star count, content, image urls, item picture,
 * title and sku info, plus a reply and an AppendBean with its own content, images and reply.
 * Nothing here has a setter, so unset fields keep Java defaults: null for objects and strings, 0
 * for numbers.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class MallOrderAppraiseBean {

    public static class DataBean {

        /**
         * append is null when absent, so check it before use.
         */
        private AppendBean append;
        private List<ImgUrlsBean> imgUrls;
        private String replyContent;
        private long dateCreated;
        /**
         * replyImgs is a single String, unlike imgUrls which is a list of url objects, so the two
         * image sources need separate handling.
         */
        private String replyImgs;
        private String avatar;
        private String content;
        private String itemPic;
        private String title;
        private String skuInfo;
        private String nickName;
        private int star;
        private String tid;
        private int itemId;
        private int id;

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

        public String getReplyImgs() {
            return replyImgs;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getItemPic() {
            return itemPic;
        }

        public String getTitle() {
            return title;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getNickName() {
            return nickName;
        }

        public int getStar() {
            return star;
        }

        public String getTid() {
            return tid;
        }

        public int getItemId() {
            return itemId;
        }

        public int getId() {
            return id;
        }

        public static class AppendBean {

            private List<ImgUrlsBean> imgUrls;
            private String replyContent;
            private long dateCreated;
            private String replyImgs;
            private String content;

            /**
             * Inside AppendBean the name ImgUrlsBean resolves to AppendBean.ImgUrlsBean, which
             * shadows DataBean.ImgUrlsBean; the two classes have the same shape but are different
             * types, so a list from one level cannot be assigned to the other.
             */
            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public String getReplyImgs() {
                return replyImgs;
            }

            public String getContent() {
                return content;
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
