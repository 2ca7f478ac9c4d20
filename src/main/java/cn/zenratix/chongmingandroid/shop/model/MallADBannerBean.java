/*
 * An ad banner: image source, title, link, link type, page type and height. Only the link and
 * image source have setters, so they can be replaced after parsing; the rest are read-only.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallADBannerBean {

    public static class DataBean {

        private String link;
        private String imgSrc;
        private String title;
        private String linkType;
        private String pageType;
        /**
         * A primitive int, so a banner without a height reads 0.
         */
        private int height;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        public String getTitle() {
            return title;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getPageType() {
            return pageType;
        }

        public int getHeight() {
            return height;
        }
    }
}
