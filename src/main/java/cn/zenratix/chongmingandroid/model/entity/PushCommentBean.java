/*
 * Holds a single status code string, readable through getCode and never written in this class.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class PushCommentBean {

    private String code;

    public String getCode() {
        return code;
    }
}
