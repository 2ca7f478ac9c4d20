/*
 * The outer class has no fields; the tip content lives in DataBean.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class HomeMallTipsBean {

    /**
     * The mall tip bubble the main page shows over the mall tab.
     */
    public static class DataBean {

        /**
         * The fields are public and also have getters, so either form can read them.
         */
        public String imgUrl;
        public String title;
        public String content;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
