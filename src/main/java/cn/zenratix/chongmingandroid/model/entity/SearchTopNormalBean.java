/*
 * Holds one entry with an image URL, type, pet type, name, description and id, plus the four int
 * fields infancy, childhood, adulthood and oldAge. Fields are public and mirrored by getters, so
 * both routes return the same values.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class SearchTopNormalBean {

    public static class DataBean {

        public String imgUrl;
        public String type;
        public String petType;
        /**
         * These four ints read 0 when nothing assigned them.
         */
        public int infancy;
        public int childhood;
        public int adulthood;
        public int oldAge;
        public String name;
        public String description;
        public int id;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getType() {
            return type;
        }

        public String getPetType() {
            return petType;
        }

        public int getInfancy() {
            return infancy;
        }

        public int getChildhood() {
            return childhood;
        }

        public int getAdulthood() {
            return adulthood;
        }

        public int getOldAge() {
            return oldAge;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }
    }
}
