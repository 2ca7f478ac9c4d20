/*
 * Adds a data payload with signature, timestamp and verifyCode strings to the fields it inherits
 * from ResponseInfo.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class RegisterInfo extends ResponseInfo{
    public Data data;

    public static class Data {

        public String signature;
        public String timestamp;
        public String verifyCode;
    }
}
