/*
 * Holds only a response code, which can be read through its getter.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class AnswerCommentBean {

    private String code;

    public String getCode() {
        return code;
    }
}
