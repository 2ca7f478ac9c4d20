package cn.zenratix.chongmingandroid.model.entity;

public class Html5ShareBean {
}
