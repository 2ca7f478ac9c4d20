/*
 * Holds the response to a phone bind: code, message, and data with a user id, phone number,
 * register flag, token, channel and role code.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class BindPhoneBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int userId;
        public String cellphone;
        public boolean register;
        public String token;
        public String channel;
        public String roleCode;
    }
}
