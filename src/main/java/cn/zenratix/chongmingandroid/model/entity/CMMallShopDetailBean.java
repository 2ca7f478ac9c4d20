/*
 * Holds shop details in a nested DataBean: an icon, a type label, a name and a float score. All of
 * them are read through getters and set only by reflection.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class CMMallShopDetailBean {

    public static class DataBean {

        private String icon;
        private String typeString;
        private String name;
        private float score;

        public String getIcon() {
            return icon;
        }

        public String getTypeString() {
            return typeString;
        }

        public String getName() {
            return name;
        }

        public float getScore() {
            return score;
        }
    }
}
