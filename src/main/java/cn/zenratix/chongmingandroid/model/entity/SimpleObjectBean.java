/*
 * Holds a status code and a message, each with a plain getter and setter, and has no payload
 * field.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class SimpleObjectBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
