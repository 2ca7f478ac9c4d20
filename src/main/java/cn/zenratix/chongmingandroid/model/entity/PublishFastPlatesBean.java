/*
 * Wraps a nested DataBean that pairs a name with an int id, both exposed through getters only.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class PublishFastPlatesBean {

    public static class DataBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
