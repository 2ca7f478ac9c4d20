/*
 * Holds a response code and a message, which can be read only through getters.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class BaseBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
