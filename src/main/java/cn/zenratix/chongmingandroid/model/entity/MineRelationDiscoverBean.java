/*
 * Models a list of discover posts. Each ContentBean holds text, owner nickname, id, image and
 * video lists, and a check flag. check is the only field with accessors and starts false, so
 * callers can mark entries as chosen on the objects themselves.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineRelationDiscoverBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;

        public static class ContentBean {

            public List<VideoUrlsBean> videoUrls;
            public List<ImgUrlsBean> imgUrls;
            public boolean check;
            public String content;
            public String ownerNickName;
            public int id;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Image entries carry only a URL, and video entries only a cover URL.
             */
            public static class ImgUrlsBean {

                public String url;
            }

            public static class VideoUrlsBean {

                public String coverUrl;
            }
        }
    }
}
