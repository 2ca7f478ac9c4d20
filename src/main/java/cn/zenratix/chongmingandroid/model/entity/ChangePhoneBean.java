/*
 * Holds a response with code, message and a user record: id, nickname, source, status, creation
 * time, phone, device token, channel, role id, code and name, plus a robot flag and a password-set
 * flag.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ChangePhoneBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String nickName;
        public String source;
        public String status;
        public long dateCreated;
        public String cellphone;
        public String deviceToken;
        public String channel;
        public int roleId;
        public String roleCode;
        public String roleName;
        public boolean isRobot;
        public boolean donePasswordSet;
    }
}
