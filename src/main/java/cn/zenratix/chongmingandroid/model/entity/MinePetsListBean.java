/*
 * Models the list of a user's pets. data holds DataBean entries with image, category, name, age,
 * gender, type, constellation, rearTime, id and albums, and each album holds images that carry
 * only a URL. Every field is private with a getter and no setter, and no type is Serializable.
 * Instances are therefore read-only to the rest of the code and can be filled only through
 * reflection.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MinePetsListBean {

    /**
     * data is null rather than empty when never filled, so callers of getData must guard before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imgUrl;
        private String categoryName;
        private String name;
        /**
         * age is an int that defaults to 0 when absent, so a zero cannot be told apart from a
         * missing value.
         */
        private int age;
        private String gender;
        private List<AlbumsBean> albums;
        private int id;
        private String type;
        private String constellation;
        /**
         * rearTime is a long stamp kept apart from age; the class does not derive one from the
         * other.
         */
        private long rearTime;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getConstellation() {
            return constellation;
        }

        public long getRearTime() {
            return rearTime;
        }

        public static class AlbumsBean {

            private List<ImagesBean> images;

            public List<ImagesBean> getImages() {
                return images;
            }

            public static class ImagesBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
