/*
 * Holds a response with code, message and one third-party account record: id, creator, creation
 * time, open id, platform and name.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class BindThirdPartyBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int id;
        public String createBy;
        public long dateCreated;
        public String openId;
        public String platform;
        public String name;
    }
}
