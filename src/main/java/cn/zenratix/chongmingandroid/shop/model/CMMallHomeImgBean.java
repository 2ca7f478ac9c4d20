package cn.zenratix.chongmingandroid.shop.model;

public class CMMallHomeImgBean {

    public static class ValueBean {

        private String imgSrc;
        private String linkType;
        private String link;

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
