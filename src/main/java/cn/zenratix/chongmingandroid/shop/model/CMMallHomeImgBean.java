/*
 * One mall home image entry: an image source with a link and link type. The fields are public and
 * also have getters.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CMMallHomeImgBean {

    public static class ValueBean {

        public String imgSrc;
        public String linkType;
        public String link;

        public String getImgSrc() {
            return imgSrc;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }
    }
}
