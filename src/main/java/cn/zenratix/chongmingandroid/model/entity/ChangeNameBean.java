package cn.zenratix.chongmingandroid.model.entity;

/**
 * The answer to a profile change: the plain code and message of a SimpleBean.
 */
public class ChangeNameBean extends SimpleBean {
}
