/*
 * Callbacks through which results reach the main view: an error message, user details, a
 * version-check result, the device-token response and the unread-message count, each as its own
 * method.
 */
package cn.zenratix.chongmingandroid.ui.activity.view;

import cn.zenratix.chongmingandroid.model.entity.CheckVersionInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;

public interface MainView {

    void onError(String msg);

    void onGetUserInfo(UserInfo bean);

    void onCheckVersion(CheckVersionInfo info);

    void onGetDeviceTokenSuccess(SimpleBean info);

    void onGetMessageUnread(UnreadBean bean);
}
