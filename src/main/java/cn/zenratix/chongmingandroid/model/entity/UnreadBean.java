package cn.zenratix.chongmingandroid.model.entity;

public class UnreadBean {

    public static class DataBean {
    }
}
