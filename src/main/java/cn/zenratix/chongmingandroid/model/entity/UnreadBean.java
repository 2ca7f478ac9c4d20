package cn.zenratix.chongmingandroid.model.entity;

public class UnreadBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int total;
    }
}
