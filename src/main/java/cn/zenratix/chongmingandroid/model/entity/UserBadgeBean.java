/*
 * Holds a user's badges as a list of badge image urls; the list is null when never filled.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class UserBadgeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String badgeImage;

        public String getBadgeImage() {
            return badgeImage;
        }
    }
}
