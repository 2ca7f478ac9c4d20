package cn.zenratix.chongmingandroid.shop.model;

public class HomeMallTipsBean {

    public static class DataBean {
    }
}
