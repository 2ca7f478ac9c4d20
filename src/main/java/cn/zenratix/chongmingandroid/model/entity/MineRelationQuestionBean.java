/*
 * Models a list of question posts. Each ContentBean holds title, content, type, reply count, id,
 * image and video lists, and a check flag. These fields are public and also have getters, so both
 * access paths see the same values. Only check can be changed through a setter.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineRelationQuestionBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;

        public static class ContentBean {

            public List<ImgUrlsBean> imgUrls;
            public String title;
            /**
             * replies defaults to 0 when absent, so getReplies cannot tell zero replies from a
             * missing count.
             */
            public int replies;
            public List<VideoUrlsBean> videoUrls;
            public String content;
            public String type;
            /**
             * check starts false on every entry, and setCheck changes only this instance.
             */
            public boolean check;
            public int id;

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getTitle() {
                return title;
            }

            public int getReplies() {
                return replies;
            }

            public List<VideoUrlsBean> getVideoUrls() {
                return videoUrls;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getId() {
                return id;
            }

            public static class ImgUrlsBean {

                public String url;
            }

            public static class VideoUrlsBean {

                /**
                 * coverUrl is private here, unlike the public coverUrl in the sibling beans, so it
                 * is read only through getCoverUrl.
                 */
                private String coverUrl;

                public String getCoverUrl() {
                    return coverUrl;
                }
            }
        }
    }
}
