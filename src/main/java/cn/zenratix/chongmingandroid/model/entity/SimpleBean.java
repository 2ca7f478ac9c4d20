/*
 * Holds a status code, a message and a String-typed data payload, each with a getter and setter
 * that only return or assign. The public fields give the same access directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class SimpleBean {

    public String code;
    public String message;
    public String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
