package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MinePetHealthyRemindBean {

    public static class DataBean {

        private List<ImagesBean> images;
        private long remindTime;
        private int interval;
        private String status;
        private String timeType;
        private String remark;
        private boolean check;
        private String noteType;
        private String repellentType;
        private String content;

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

        public static class ImagesBean {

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
