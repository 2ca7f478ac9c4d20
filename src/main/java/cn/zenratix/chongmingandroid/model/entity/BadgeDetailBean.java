/*
 * Models a badge's details: its name, code, the number of users who hold it and a list of levels.
 * Each level has a gray image and a full image, a condition text with a target count, remarks, a
 * badge-user id and an open time. Fields are private with getters, so only reflection fills them,
 * except openTime, which also has a setter.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class BadgeDetailBean {

    public static class DataBean {

        private List<LevelsBean> levels;
        private String badgeName;
        private String badgeCode;
        private int userCount;

        public List<LevelsBean> getLevels() {
            return levels;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public String getBadgeCode() {
            return badgeCode;
        }

        public int getUserCount() {
            return userCount;
        }

        public static class LevelsBean {

            private long openTime;
            private String grayImage;
            private String badgeImage;
            private int conditionCount;
            private int badgeUserId;
            private String condition;
            private String remarks;

            public long getOpenTime() {
                return openTime;
            }

            /**
             * The only setter, so a level's openTime can be changed after mapping while the rest
             * of the level stays as it was received.
             */
            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }

            public String getGrayImage() {
                return grayImage;
            }

            public String getBadgeImage() {
                return badgeImage;
            }

            public int getConditionCount() {
                return conditionCount;
            }

            public int getBadgeUserId() {
                return badgeUserId;
            }

            public String getCondition() {
                return condition;
            }

            public String getRemarks() {
                return remarks;
            }
        }
    }
}
