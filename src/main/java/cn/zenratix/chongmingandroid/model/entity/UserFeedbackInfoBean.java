/*
 * Holds a feedback thread as a content list. Each entry has the author's id, nickname and head
 * url, a creation time, the text and any attached image urls. Each entry also carries its own list
 * of items for thumbnail viewing, kept apart from the answer's values.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class UserFeedbackInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private List<ImgUrlsBean> imgUrls;
            private int operUserId;
            private String nickname;
            private String headUrl;
            private long dateCreated;
            private String content;
            /**
             * transient keeps this list out of the object's serialized state. It starts empty and
             * is never null, and the getter returns this same list, so callers fill and read it in
             * place.
             */
            private transient List<PictureAndVideoBean> mThumbViewInfoList = new ArrayList<>();

            public List<PictureAndVideoBean> getmThumbViewInfoList() {
                return mThumbViewInfoList;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public int getOperUserId() {
                return operUserId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public String getContent() {
                return content;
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
