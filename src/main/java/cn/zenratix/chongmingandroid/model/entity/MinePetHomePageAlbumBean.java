/*
 * Models a pet home page album response: data and code at the top, a content list inside DataBean,
 * and, for each entry, video and image URL lists, a secretive flag, a creation time, id and petId.
 * The fields are public, so callers can read them directly or through the getters, which return
 * the same references. Unlike the health beans, nothing here is Serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MinePetHomePageAlbumBean {

    public DataBean data;
    public String code;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            public List<VideoUrlsBean> videoUrls;
            public List<ImgUrlsBean> imgUrls;
            /**
             * secretive stays false when never set, so an entry with no value reads as not
             * secretive through isSecretive.
             */
            public boolean secretive;
            public long dateCreated;
            public int id;
            /**
             * id and petId have no getters and are read only through the public fields.
             */
            public int petId;

            public List<VideoUrlsBean> getVideoUrls() {
                return videoUrls;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public boolean isSecretive() {
                return secretive;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public static class VideoUrlsBean {

                public String coverUrl;
                public String url;
                public int id;

                public String getCoverUrl() {
                    return coverUrl;
                }
            }

            public static class ImgUrlsBean {

                public String url;
                public int id;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
