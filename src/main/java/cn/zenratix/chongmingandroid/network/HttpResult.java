/*
 * A plain holder with a getter and a setter for each field; T is the type the data is read into.
 */
package cn.zenratix.chongmingandroid.network;

/**
 * The answer envelope as FsJsonUtils reads it: code (200 is success), message, errorCode, record
 * and the parsed data.
 */
public class HttpResult<T> {

    /**
     * An int, so a code that is never set reads as 0, not 200.
     */
    private int code;
    private String message;
    private String errorCode;
    private int record;
    /**
     * Stays null when the answer carries no data, so check it before use.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getRecord() {
        return record;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
