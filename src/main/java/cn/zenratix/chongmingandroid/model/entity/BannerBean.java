/*
 * Holds a response code and a list of banners, each with an image URL, a name, a module id and an
 * activity type and link.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class BannerBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public int moduleId;
        public ImageBean image;
        public String activityType;
        public String activityLink;
        public String name;
        /**
         * Declared as Object, so its runtime type is whatever the filler supplied; check it before
         * casting.
         */
        public Object id;

        public ImageBean getImage() {
            return image;
        }

        public static class ImageBean {

            public String url;
        }
    }
}
