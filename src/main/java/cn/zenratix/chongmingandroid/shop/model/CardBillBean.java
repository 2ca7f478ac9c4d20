/*
 * Holds one URL string in DataBean; the outer class has no fields.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CardBillBean {

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
