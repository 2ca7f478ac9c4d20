/*
 * Holds one image source string in DataBean; the outer class has no fields.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CMGiftImgBean {

    public static class DataBean {

        private String imgSrc;

        public String getImgSrc() {
            return imgSrc;
        }
    }
}
