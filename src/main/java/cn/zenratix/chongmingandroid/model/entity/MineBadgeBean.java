/*
 * Models a user's badge summary: DataBean holds the nickname, the avatar, per-level and open/total
 * counts, and two lists of badges. The outer class declares nothing except DataBean, so it serves
 * only as a namespace for that type. The two badge element types have the same eight fields but
 * differ in access: BadgesBean has setters and can change after it is filled, while
 * CustomBadgesBean is read-only.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineBadgeBean {

    public static class DataBean {

        /**
         * customBadges and badges are separate lists with different element types; nothing here
         * merges them or checks that a badgeId appears in only one of them.
         */
        private List<CustomBadgesBean> customBadges;
        private List<BadgesBean> badges;
        private String imgUrl;
        /**
         * oneLevelCount, twoLevelCount and threeLevelCount are stored rather than computed, so
         * they need not match a count taken from the lists by level.
         */
        private int oneLevelCount;
        private int twoLevelCount;
        private int threeLevelCount;
        private String nickName;
        /**
         * badgeOpenCount and totalBadgeCount are likewise independent ints; nothing here makes
         * badgeOpenCount stay at or below totalBadgeCount.
         */
        private int badgeOpenCount;
        private int totalBadgeCount;

        public List<CustomBadgesBean> getCustomBadges() {
            return customBadges;
        }

        public List<BadgesBean> getBadges() {
            return badges;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getOneLevelCount() {
            return oneLevelCount;
        }

        public int getTwoLevelCount() {
            return twoLevelCount;
        }

        public int getThreeLevelCount() {
            return threeLevelCount;
        }

        public String getNickName() {
            return nickName;
        }

        public int getBadgeOpenCount() {
            return badgeOpenCount;
        }

        public int getTotalBadgeCount() {
            return totalBadgeCount;
        }

        public static class BadgesBean {

            /**
             * badgeImage and grayImage are two separate image paths for the same badge, and status
             * is a free String; which image to show is left to the caller.
             */
            private String badgeImage;
            private String badgeName;
            private int badgeId;
            private int badgeUserId;
            private int badgeLevelId;
            private int level;
            private String grayImage;
            private String status;

            public String getBadgeImage() {
                return badgeImage;
            }

            public void setBadgeImage(String badgeImage) {
                this.badgeImage = badgeImage;
            }

            public String getBadgeName() {
                return badgeName;
            }

            public void setBadgeName(String badgeName) {
                this.badgeName = badgeName;
            }

            public int getBadgeId() {
                return badgeId;
            }

            public void setBadgeId(int badgeId) {
                this.badgeId = badgeId;
            }

            /**
             * badgeUserId and badgeLevelId have setters here but no getters, so values written to
             * them cannot be read back through this class.
             */
            public void setBadgeUserId(int badgeUserId) {
                this.badgeUserId = badgeUserId;
            }

            public void setBadgeLevelId(int badgeLevelId) {
                this.badgeLevelId = badgeLevelId;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getGrayImage() {
                return grayImage;
            }

            public void setGrayImage(String grayImage) {
                this.grayImage = grayImage;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Every field here is exposed through a getter only, so outside code cannot change a
         * custom badge once it has been populated.
         */
        public static class CustomBadgesBean {

            private int badgeId;
            private int badgeUserId;
            private int badgeLevelId;
            private String badgeName;
            private int level;
            private String badgeImage;
            private String grayImage;
            private String status;

            public int getBadgeId() {
                return badgeId;
            }

            public int getBadgeUserId() {
                return badgeUserId;
            }

            public int getBadgeLevelId() {
                return badgeLevelId;
            }

            public String getBadgeName() {
                return badgeName;
            }

            public int getLevel() {
                return level;
            }

            public String getBadgeImage() {
                return badgeImage;
            }

            public String getGrayImage() {
                return grayImage;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
