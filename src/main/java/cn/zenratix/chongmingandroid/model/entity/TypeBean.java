/*
 * Holds a code, a message and a list of id-and-name pairs in public fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TypeBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
