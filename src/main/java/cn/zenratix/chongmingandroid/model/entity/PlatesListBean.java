/*
 * Holds a list of posts and a status code. Each post has image and video lists, an owner name and
 * avatar, text content and a vote count. Every image entry carries a width and height next to its
 * URL, and every video entry carries them next to a cover URL.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class PlatesListBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        public String ownerNickName;
        public String ownerImgUrl;
        public String content;
        public int votes;

        public static class ImgUrlsBean {

            public int width;
            public int height;
            public String url;
        }

        public static class VideoUrlsBean {

            public int width;
            public int height;
            public String coverUrl;
        }
    }
}
