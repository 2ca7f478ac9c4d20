/*
 * Models a plain list of followed users with their pet details; data is a bare list with no page
 * count, and every field is public with no accessors.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineAttentionBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public String petImgUrl;
        public String petCategoryName;
        public String petName;
        public int userId;
        public String nickname;
        public int followStatus;
        public String imgUrl;
    }
}
