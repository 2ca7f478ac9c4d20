package cn.zenratix.chongmingandroid.model.entity;

public class DiscoverCommentFirstBean {

    private String code;

    public String getCode() {
        return code;
    }
}
