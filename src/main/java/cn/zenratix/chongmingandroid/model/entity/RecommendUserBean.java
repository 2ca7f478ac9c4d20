/*
 * Models a recommended-users response. It has a flag and a list of users, each with a profile, a
 * recommended reason, an optional pet and a title badge. Gson-style binding fills the public
 * fields by key.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class RecommendUserBean {

    public DataBean data;
    public String message;
    public String code;

    public static class DataBean {

        /**
         * Bound as a flag next to the list. It has no link in this class to whether
         * recommendedUsers is empty or null.
         */
        public boolean haveFollowUsers;
        public List<RecommendedUsersBean> recommendedUsers;

        public static class RecommendedUsersBean {

            public int ownerId;
            public int titleId;
            public String titleName;
            public String ownerImgUrl;
            public String ownerNickName;
            public boolean isRobot;
            public String petTag;
            /**
             * Stays null when the JSON has no pet object for this user, so check it before reading
             * name, categoryName or imgUrl.
             */
            public PetBean pet;
            /**
             * recommendedReason is the text sent for this user, and nothing here builds or checks
             * it.
             */
            public String recommendedReason;
            public TitleCornerMarkerImageBean titleCornerMarkerImage;
            /**
             * The accessor pair lets callers change the follow state of a row in place after
             * binding.
             */
            public int followStatus;

            public int getFollowStatus() {
                return followStatus;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            public static class PetBean {

                public int id;
                public String name;
                public String categoryName;
                public String imgUrl;
            }

            public static class TitleCornerMarkerImageBean {

                public int width;
                public int height;
                public String url;
            }
        }
    }
}
