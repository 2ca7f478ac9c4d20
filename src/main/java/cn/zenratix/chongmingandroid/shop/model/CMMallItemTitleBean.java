/*
 * A titled group in the mall: a name, a title, a group id and a type string, all read-only once
 * parsed.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CMMallItemTitleBean {

    public static class DataBean {

        private String name;
        private String title;
        private int groupId;
        private String type;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getType() {
            return type;
        }
    }
}
