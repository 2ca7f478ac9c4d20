/*
 * Models user search results. Each ContentBean holds a user's nickname, id, image and follow
 * status, plus one PetBean with the pet's image, category and name. The fields are public and
 * mirrored by getters, with no setters.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineSearchUserBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * pet stays null when never filled, so callers of getPet must check it before reading
             * the pet's fields.
             */
            public PetBean pet;
            /**
             * followStatus is an int that defaults to 0; this class gives its values no meaning.
             */
            public int followStatus;
            public String nickname;
            public int userId;
            public String imgUrl;

            public PetBean getPet() {
                return pet;
            }

            public int getFollowStatus() {
                return followStatus;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUserId() {
                return userId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public static class PetBean {

                public String imgUrl;
                public String categoryName;
                public String name;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
