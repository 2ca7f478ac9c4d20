package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class PlatesListBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        public String ownerNickName;
        public String ownerImgUrl;
        public String content;
        public String votes;

        public static class ImgUrlsBean {

            public String width;
            public String height;
            public String url;
        }

        public static class VideoUrlsBean {

            public String width;
            public String height;
            public String coverUrl;
        }
    }
}
