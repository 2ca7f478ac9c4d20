/*
 * Models discover search results. Each ContentBean has text, owner id, nickname and image, id, a
 * vote count, media lists and a voteFor flag. voteFor is the only field with a setter.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineSearchDiscoverBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            public int votes;
            public List<VideoUrlsBean> videoUrls;
            public int ownerId;
            /**
             * setVoteFor leaves votes as it was, so a caller that shows both must update the count
             * itself.
             */
            public boolean voteFor;
            public List<ImgUrlsBean> imgUrls;
            public int id;
            public String content;
            public String ownerNickName;
            public String ownerImgUrl;

            public boolean isVoteFor() {
                return voteFor;
            }

            public void setVoteFor(boolean voteFor) {
                this.voteFor = voteFor;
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
