/*
 * Holds the outcome of a phone-number login: a code and a message, plus a nested DataBean with the
 * session token, user id, phone number, channel and a register flag. Every field is private and
 * has only a getter, with no setter or constructor, so values can reach these fields only through
 * reflection.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class LoginByPhoneInfo {

    private DataBean data;
    private String code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String token;
        private int userId;
        private String cellphone;
        private String channel;
        private boolean register;

        public String getToken() {
            return token;
        }

        public int getUserId() {
            return userId;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getChannel() {
            return channel;
        }

        public boolean isRegister() {
            return register;
        }
    }
}
