/*
 * Holds one entry of a long creation time, a category name and an image url, all read-only here.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallProductBuyListBean {

    public static class DataBean {

        private long dateCreated;
        private String categoryName;
        private String imgUrl;

        public long getDateCreated() {
            return dateCreated;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
