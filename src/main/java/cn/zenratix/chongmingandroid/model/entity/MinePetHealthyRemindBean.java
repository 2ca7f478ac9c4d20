/*
 * Describes one pet health reminder: remind time, an interval with its timeType, status, a check
 * flag, note and repellent types, content, remark, id and attached images. DataBean is the only
 * nested record. status is its only field with a setter, so callers can change status on an
 * instance while every other value stays as first filled. All types implement Serializable, so a
 * reminder and its images can be serialized as one object.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class MinePetHealthyRemindBean implements Serializable {

    public static class DataBean implements Serializable {

        private List<ImagesBean> images;
        /**
         * remindTime is a raw long; this class applies no unit or time zone to it, so every reader
         * must agree on how it is interpreted.
         */
        private long remindTime;
        /**
         * interval carries no unit of its own and is read together with timeType.
         */
        private int interval;
        private String status;
        private String timeType;
        private String remark;
        /**
         * check is read-only here, unlike PetHealthRemindBean.DataBean, which also has setCheck.
         */
        private boolean check;
        private String noteType;
        private String repellentType;
        private String content;
        private int id;

        public List<ImagesBean> getImages() {
            return images;
        }

        public long getRemindTime() {
            return remindTime;
        }

        public int getInterval() {
            return interval;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimeType() {
            return timeType;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isCheck() {
            return check;
        }

        public String getNoteType() {
            return noteType;
        }

        public String getRepellentType() {
            return repellentType;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public static class ImagesBean implements Serializable {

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
    }
}
