/*
 * Holds a page of pet health entries as nested Serializable types. DataBean wraps a content list,
 * and each ContentBean carries text, remark, type, id, a noteTime stamp and a list of images. Each
 * ImagesBean holds one picture's URL and pixel size. The outer class declares no members of its
 * own, so callers reach the data through DataBean directly. Because every level implements
 * Serializable, the whole tree can be written with Java serialization. A type added under it must
 * also be Serializable, or serialization fails with NotSerializableException.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class MinePetHealthyBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * No default list is created, so content stays null until filled; check it before
         * iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {

            private List<ImagesBean> images;
            private String content;
            private String remark;
            /**
             * noteTime is a long here, while PetHealthNoteBean.ContentBean keeps a String
             * noteTime, so moving values between them needs explicit parsing.
             */
            private long noteTime;
            private String type;
            private int id;

            public List<ImagesBean> getImages() {
                return images;
            }

            public String getContent() {
                return content;
            }

            public String getRemark() {
                return remark;
            }

            public long getNoteTime() {
                return noteTime;
            }

            public String getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            /**
             * Unlike its parent, this type has setters, so callers can build or rewrite image
             * entries. height and width stay 0 when never set.
             */
            public static class ImagesBean implements Serializable {

                private String url;
                private int height;
                private int width;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }
}
