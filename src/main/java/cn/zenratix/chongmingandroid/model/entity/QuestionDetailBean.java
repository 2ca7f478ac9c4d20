/*
 * Holds one question in full: its text, media, position, counts, owner details, follow and vote
 * flags, and the attributes of the linked pet. DataBean exposes public fields, while
 * PetAttributeBean keeps private fields behind getters only.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class QuestionDetailBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<VideoUrlsBean> videoUrls;
        public List<ImgUrlsBean> imgUrls;
        /**
         * Resolves to the nested DataBean.PositionBean declared below, not to the top-level
         * PositionBean in the same package, because a member type shadows a same-named package
         * type. The two types are not interchangeable.
         */
        public PositionBean position;
        public String content;
        public int petId;
        public String title;
        public int id;
        public int voterCount;
        public int userId;
        public int answerCount;
        public String status;
        public String ownerNickName;
        public String ownerImgUrl;
        public int ownerId;
        /**
         * The int followStatus and the boolean followed are stored independently, and nothing here
         * keeps them in step.
         */
        public int followStatus;
        public PetAttributeBean petAttribute;
        public String petCategoryName;
        public long dateCreated;
        public boolean followed;
        public boolean voteFor;
        public String channel;
        public String petTag;
        public String petName;
        public String petImgUrl;

        public PetAttributeBean getPetAttribute() {
            return petAttribute;
        }

        public static class PetAttributeBean {

            private String gender;
            /**
             * An int here, unlike the String age on PetsListBean.DataBean, so values cannot move
             * between the two without conversion.
             */
            private int age;
            private boolean sterilized;
            private boolean completeVaccine;
            private boolean regularRepellent;
            private String name;
            private String imgUrl;

            public String getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public boolean isSterilized() {
                return sterilized;
            }

            public boolean isCompleteVaccine() {
                return completeVaccine;
            }

            public boolean isRegularRepellent() {
                return regularRepellent;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }

        public static class VideoUrlsBean {

            public String coverUrl;
            public String url;
            public int id;
            public int width;
            public int height;
        }

        public static class ImgUrlsBean {

            public String url;
            public int width;
            public int height;
        }

        public static class PositionBean {

            public String address;
            public double latitude;
            public double longitude;
        }
    }
}
