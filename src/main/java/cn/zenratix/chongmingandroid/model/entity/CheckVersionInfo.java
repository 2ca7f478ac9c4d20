/*
 * Response holder with a string code and a nested payload whose only field is updateContent. All
 * values are read through getters only.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class CheckVersionInfo {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private String updateContent;

        public String getUpdateContent() {
            return updateContent;
        }
    }
}
