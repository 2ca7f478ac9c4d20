/*
 * Models a tab with an id, a title and child classification tabs. Values are read through getters,
 * and after mapping only a child's classifyName can be changed.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class AppTab {

    private int id;
    private String title;
    private List<ChildTab> classifies;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ChildTab> getClassifies() {
        return classifies;
    }

    public static class ChildTab {

        private String classifyName;
        private int id;

        public String getClassifyName() {
            return classifyName;
        }

        /**
         * The only setter in these types; id and title stay as they were mapped.
         */
        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getId() {
            return id;
        }
    }
}
