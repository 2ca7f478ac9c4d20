/*
 * Holds home feed entries. Each entry mixes a post (owner, content, images, videos, votes, topic),
 * a linked item (type, linkType, linkContent, imageVo) and display extras such as contributors,
 * topicBeans and showPageImage. Fields are public, so direct reads and writes work alongside the
 * accessors.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class HomePageBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public List<VideoUrlsBean> videoUrls;
        public List<ImgUrlsBean> imgUrls;
        public int ownerId;
        public int id;
        public String documentType;
        public List<ContributorsBean> contributors;
        public int votes;
        public String ownerNickName;
        public String ownerImgUrl;
        /**
         * topicBeans has both a getter and a setter, so the topic list can be replaced after
         * loading. The setter keeps the given list itself, not a copy.
         */
        public List<TopicBean> topicBeans;
        public ShowPageImageBean showPageImage;
        public String content;
        public boolean recommendedDaily;
        public ImageVoBean imageVo;
        /**
         * voteFor has a setter but no getter, and votes has its own setter. The two must be
         * changed separately to stay in step.
         */
        public boolean voteFor;
        public String topicName;
        public String title;
        public String type;
        public String linkType;
        public String linkContent;

        public int getId() {
            return id;
        }

        public List<ContributorsBean> getContributors() {
            return contributors;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public List<TopicBean> getTopicBeans() {
            return topicBeans;
        }

        public void setTopicBeans(List<TopicBean> topicBeans) {
            this.topicBeans = topicBeans;
        }

        public ImageVoBean getImageVo() {
            return imageVo;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

        public String getType() {
            return type;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkContent() {
            return linkContent;
        }

        public static class ContributorsBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /**
         * showMore is a stored flag; nothing in this class computes it from the topic list.
         */
        public static class TopicBean {

            public String name;
            public int id;
            public String code;
            public boolean showMore;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * code can be set but has no getter, though the public field can still be read
             * directly.
             */
            public void setCode(String code) {
                this.code = code;
            }

            public boolean isShowMore() {
                return showMore;
            }

            public void setShowMore(boolean showMore) {
                this.showMore = showMore;
            }
        }

        public static class VideoUrlsBean {

            public int width;
            public String coverUrl;
            public int height;
        }

        public static class ImgUrlsBean {

            public int width;
            public String url;
        }

        /**
         * ImageVoBean carries height and width along with the url. Their ratio is available
         * without loading the image: 1080 by 540 gives 2:1.
         */
        public static class ImageVoBean {

            private int height;
            private int width;
            private String url;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class ShowPageImageBean {

            public String url;
        }
    }
}
