/*
 * Nested reply model: content is a list of topics. Each topic has a name, an introduction, an int
 * id and discovers, and each discover holds its media as lists of video covers and image URLs.
 * Every level is read-only through getters.
 */
package cn.zenratix.chongmingandroid.community.model;

import java.util.List;

public class SquareRightBean {

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * The topic's discovers; each one carries media lists rather than text.
             */
            private List<DiscoversBean> discovers;
            private String topicName;
            private String topicIntroduction;
            private int id;

            public List<DiscoversBean> getDiscovers() {
                return discovers;
            }

            public String getTopicName() {
                return topicName;
            }

            public String getTopicIntroduction() {
                return topicIntroduction;
            }

            public int getId() {
                return id;
            }

            public static class DiscoversBean {

                /**
                 * A discover can have videos, images, both or neither, and either list stays null
                 * unless it is filled. Callers must check both lists before picking a preview.
                 */
                private List<VideoUrlsBean> videoUrls;
                private List<ImgUrlsBean> imgUrls;

                public List<VideoUrlsBean> getVideoUrls() {
                    return videoUrls;
                }

                public List<ImgUrlsBean> getImgUrls() {
                    return imgUrls;
                }

                public static class VideoUrlsBean {

                    /**
                     * Only the video's cover image is modelled, not the video itself.
                     */
                    private String coverUrl;

                    public String getCoverUrl() {
                        return coverUrl;
                    }
                }

                public static class ImgUrlsBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
