/*
 * Wraps a response code and an AnswerListBean.DataBean payload in two public fields.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class AnswerBean {

    public AnswerListBean.DataBean data;
    public String code;
}
