/*
 * The presenter takes the view and passes it to IBasePresenter. User info, unread counts and mall
 * tips come back as the data part of their replies, and failures go to onError as text.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.HomeMallTipsBean;

/**
 * Contract for the main page's user data: user info, device token, unread messages and the mall
 * tips.
 */
public interface MainContract {

    interface MainView extends BaseView {
        /**
         * Given only a flag saying whether the update happened, not the user data.
         */
        void updateUserInfo(boolean isUpdate);

        void showHomeMallView(HomeMallTipsBean.DataBean dataBean);

        void onGetMessageUnread(UnreadBean.DataBean dataBean);

        void onError(String error);

        void onGetUserInfo(UserInfo.DataBean dataBean);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(MainView view) {
            super(view);
        }

        public abstract void getUserInfo(int userId);

        public abstract void setDeviceToken(int userId, String deviceToken);

        public abstract void getMessageUnread();

        /**
         * The mall tips are requested with an openid, not the user id.
         */
        public abstract void getHomeMallData(String openid);

        /**
         * Takes a deviceId, while setDeviceToken takes a device token; both are paired with the
         * user id.
         */
        public abstract void updateUserInfo(int userId, String deviceId);
    }
}
