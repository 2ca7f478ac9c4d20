package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class AppTab {

    private List<ClassifiesBean> classifies;
    private String id;
    private String title;

    public List<ClassifiesBean> getClassifies() {
        return classifies;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static class ChildTab {

        private String classifyName;
        private int id;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getId() {
            return id;
        }
    }

    public static class ClassifiesBean {
    }
}
