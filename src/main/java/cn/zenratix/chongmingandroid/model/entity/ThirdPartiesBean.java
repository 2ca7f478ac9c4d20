/*
 * Models the list of third-party account bindings for the user. Each entry holds a platform, an
 * openId, a nickname, an avatar URL, a creation time and a creator, all bound by Gson-style
 * reflection.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

/**
 * 我的-账号与安全-第三方账号是否绑定
 */
public class ThirdPartiesBean {

    public List<DataBean> data;
    public String message;
    public String code;

    public static class DataBean {

        public int id;
        public String imgUrl;
        /**
         * platform and openId are bound as plain strings and are not checked here. Each entry in
         * the list is one binding.
         */
        public String platform;
        public String openId;
        public String nickName;
        public long dateCreated;
        public String name;
        public String createBy;
    }
}
