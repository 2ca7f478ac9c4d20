/*
 * Holds a user profile result: a code and message plus one DataBean carrying counters, profile
 * strings, third-party accounts and title data. The outer class and all three nested classes
 * implement Serializable, so a whole UserInfo, including its account list and title image, can be
 * written through Java object serialization. Most fields are public and read or written directly;
 * only the coupon, score and badge counters go through accessors.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize; the
     * same holds for each nested class's own serialVersionUID.
     */
    private static final long serialVersionUID = -1168360247087941168L;
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable{

        private static final long serialVersionUID = 707336383544881870L;
        public int id;
        public int votes;
        public int followers;
        public int fans;
        public int followUsers;
        public int followStatus;
        public String imgUrl;
        public String nickname;
        /**
         * Starts at -1 rather than the int default of 0 for any object built by its constructor,
         * so an untouched gender reads -1.
         */
        public int gender = -1;
        public String city;
        public String personalizedSignature;
        public String channel;
        public String cellphone;
        public boolean donePasswordSet;
        /**
         * The list elements are ThirdpartyAccountsBean, which is Serializable; the list object
         * itself must also be serializable for writing a DataBean to succeed.
         */
        public List<ThirdpartyAccountsBean> thirdpartyAccounts;

        private int couponNumber;
        private int userScore;
        private int badgeNumber;

        public int getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(int couponNumber) {
            this.couponNumber = couponNumber;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public int getBadgeNumber() {
            return badgeNumber;
        }

        public void setBadgeNumber(int badgeNumber) {
            this.badgeNumber = badgeNumber;
        }

        /**
         * Returns the public titleName field, which can also be read or set directly; there is no
         * matching setter.
         */
        public String getTitleName() {
            return titleName;
        }

        public String titleName;

        public TitleCornerMarkerImageBean titleCornerMarkerImage;
        public int titleId;

        @Override
        public String toString() {
            // Prints the profile fields up to and including thirdpartyAccounts; the coupon, score,
            // badge and title fields are not part of the text.
            return "DataBean{" +
                    "id=" + id +
                    ", votes=" + votes +
                    ", followers=" + followers +
                    ", fans=" + fans +
                    ", followUsers=" + followUsers +
                    ", followStatus=" + followStatus +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", gender=" + gender +
                    ", city='" + city + '\'' +
                    ", personalizedSignature='" + personalizedSignature + '\'' +
                    ", channel='" + channel + '\'' +
                    ", cellphone='" + cellphone + '\'' +
                    ", donePasswordSet=" + donePasswordSet +
                    ", thirdpartyAccounts=" + thirdpartyAccounts +
                    '}';
        }

        public static class ThirdpartyAccountsBean implements Serializable{

            private static final long serialVersionUID = -7744810105889768913L;
            public int id;
            public String platform;
            public String openId;
            public String imgUrl;
            public String nickName;
        }
        public static class TitleCornerMarkerImageBean implements Serializable {

            private static final long serialVersionUID = 3223041220687977610L;
            public String url;
            public int width;
            public int height;

            public String getUrl() {
                return url;
            }
        }
    }
}
