package cn.zenratix.chongmingandroid.model.entity;

public class ChangeNameBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
