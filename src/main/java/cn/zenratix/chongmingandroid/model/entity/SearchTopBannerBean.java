/*
 * Holds one banner entry with an id, title and introduction, plus an image whose URL sits in a
 * nested ImageBean. Reading the URL needs a null check on getImage first, since image is null
 * until populated.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class SearchTopBannerBean {

    public static class DataBean {

        private int id;
        private String title;
        private String introduction;
        private ImageBean image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public ImageBean getImage() {
            return image;
        }

        public static class ImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
