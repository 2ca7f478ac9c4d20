/*
 * Models a pet home page footprint feed. Each ContentBean in DataBean.content is a post with text,
 * title, type, votes, replies, media lists, vote and birthday flags, owner and id. Entries can
 * also be built locally through the constructor, which sets only the creation time, the content
 * and the birthday flag.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MinePetHomePageFootPrintBean {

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

            public long dateCreated;
            public int votes;
            public String content;
            /**
             * id and ownerId are Integer, so on an entry made by the constructor they stay null,
             * not 0. Unboxing them into an int then throws NullPointerException.
             */
            public Integer id;
            public Integer ownerId;
            public List<ImgUrlsBean> imgUrls;
            public List<VideoUrlsBean> videoUrls;
            public String type;
            public boolean birthDay;
            public String title;
            public boolean voteFor;
            public int replies;

            /**
             * This is the only constructor, so the class has no no-argument constructor. votes and
             * replies stay 0, voteFor stays false, and the lists stay null.
             */
            public ContentBean(long dateCreated, String content, boolean birthDay) {
                this.dateCreated = dateCreated;
                this.content = content;
                this.birthDay = birthDay;
            }

            public boolean isBirthDay() {
                return birthDay;
            }

            public boolean isVoteFor() {
                return voteFor;
            }

            public static class ImgUrlsBean {

                public String url;
            }

            public static class VideoUrlsBean {

                public String coverUrl;
            }
        }
    }
}
