/*
 * Holds one trial participant: the owner's id, nickname and avatar url, plus the pet shown with
 * them. The nested PetBean carries the pet's name, category name and image url. All values are
 * read-only, and pet is null when never filled.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class TrialPeopleBean {

    public static class DataBean {

        private PetBean pet;
        private String ownerNickName;
        private String ownerImgUrl;
        private int ownerId;

        public PetBean getPet() {
            return pet;
        }

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public static class PetBean {

            private String categoryName;
            private String name;
            private String imgUrl;

            public String getCategoryName() {
                return categoryName;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
