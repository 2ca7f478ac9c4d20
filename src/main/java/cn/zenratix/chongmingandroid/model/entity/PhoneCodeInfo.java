/*
 * Holds a verification-code response: a code, a message and a nested DataBean with a verify code,
 * a timestamp and a signature. Only getters exist and no shown code writes the private fields, so
 * they read null or 0 until something populates them from outside.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class PhoneCodeInfo {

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

        private String verifyCode;
        private long timestamp;
        private String signature;

        public String getVerifyCode() {
            return verifyCode;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSignature() {
            return signature;
        }
    }
}
