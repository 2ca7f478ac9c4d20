package cn.zenratix.chongmingandroid.model.entity;

public class AnswerCommentFirstBean {

    private String code;

    public String getCode() {
        return code;
    }
}
