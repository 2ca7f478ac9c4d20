/*
 * Holds only a status code string, exposed through a getter.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class SimpleMessageBean {

    private String code;

    public String getCode() {
        return code;
    }
}
