/*
 * Models recommended users to follow. DataBean lists RecommendedUsersBean entries, each with owner
 * nickname, image and id, a follow status, a recommended reason, a pet summary and the URL of a
 * title corner marker image. All members are public fields with no getters.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineRecommendAttentionBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<RecommendedUsersBean> recommendedUsers;

        public static class RecommendedUsersBean {

            public PetBean pet;
            public TitleCornerMarkerImageBean titleCornerMarkerImage;
            public String ownerNickName;
            public String recommendedReason;
            /**
             * followStatus is a plain int; this class gives its values no meaning.
             */
            public int followStatus;
            public int ownerId;
            public String ownerImgUrl;

            public static class PetBean {

                public String imgUrl;
                public String categoryName;
                public String name;
            }

            public static class TitleCornerMarkerImageBean {

                public String url;
            }
        }
    }
}
