/*
 * Models the list of plates offered when publishing. Each entry has an id, a name, a code, a
 * description, a flag and a tab code, all bound by Gson-style reflection.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 发布-版块
 */
public class PublishPlatesBean {

    public List<DataBean> data;
    public String message;
    public String code;

    public static class DataBean {

        public int id;
        public String name;
        /**
         * This is the plate's own code. It is separate from the response-level code field on the
         * outer class.
         */
        public String code;
        public String description;
        public boolean isYanghuPlate;
        public String tabCode;
    }
}
