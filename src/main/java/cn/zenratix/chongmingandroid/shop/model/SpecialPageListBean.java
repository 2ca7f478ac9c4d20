/*
 * Holds a list of entries, each with id, title, introduction, an int vote count and an image
 * holding one url.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.util.List;

public class SpecialPageListBean {

    public static class DataBean {

        /**
         * May be null when unset; getContent returns the stored list itself.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String introduction;
            private String title;
            /**
             * votes defaults to 0 when unset, so a zero cannot tell a missing value from a real
             * count of zero.
             */
            private int votes;
            /**
             * image may be null, so check it before calling getUrl.
             */
            private ImageBean image;
            private int id;

            public String getIntroduction() {
                return introduction;
            }

            public String getTitle() {
                return title;
            }

            public int getVotes() {
                return votes;
            }

            public ImageBean getImage() {
                return image;
            }

            public int getId() {
                return id;
            }

            public static class ImageBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
