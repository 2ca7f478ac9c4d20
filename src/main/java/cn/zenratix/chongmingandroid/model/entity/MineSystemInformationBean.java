/*
 * Models a page of system messages. DataBean has a totalElements count and a content list, and
 * each ContentBean holds module type and id, title, text, URL, image URL and a send time. Getters
 * mirror the public fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineSystemInformationBean {

    public DataBean data;
    public String code;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nothing in this class keeps totalElements equal to content.size(); it is a separate
         * number.
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public String moduleType;
            /**
             * moduleId is a long here but a String in MineTestGoodsBean.ContentBean, so ids moved
             * between the two must be converted.
             */
            public long moduleId;
            public String title;
            public String text;
            public String url;
            public long sendTime;
            public String imgUrl;

            public String getModuleType() {
                return moduleType;
            }

            public long getModuleId() {
                return moduleId;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public long getSendTime() {
                return sendTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
