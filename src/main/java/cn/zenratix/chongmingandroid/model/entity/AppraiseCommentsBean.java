/*
 * Builds review entries as write-only objects. Each CommentsBean holds an item id, text, a star
 * rating, images with their sizes, an item picture, a title, SKU info, the oid and tid strings and
 * a parent id. There are setters but no getters, so the values leave the object only through
 * reflection, as a serializer does.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class AppraiseCommentsBean {

    public static class CommentsBean {

        /**
         * itemId is a long while parentId is an int, so copying ids in may need a widening or
         * narrowing conversion.
         */
        private long itemId;
        private String content;
        /**
         * Stored exactly as given; no range is enforced here.
         */
        private int star;
        private List<ImgUrlsBean> imgUrls;
        private String itemPic;
        private String title;
        private String skuInfo;
        private String oid;
        private String tid;
        private int parentId;

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setImgUrls(List<ImgUrlsBean> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSkuInfo(String skuInfo) {
            this.skuInfo = skuInfo;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Image entries record height and width along with the url; both stay 0 unless they are
         * set.
         */
        public static class ImgUrlsBean {

            private int height;
            private int width;
            private String url;

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
