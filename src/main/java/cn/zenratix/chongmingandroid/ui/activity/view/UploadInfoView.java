/*
 * Declares the callback for an uploaded user-info result, plus an error message.
 */
package cn.zenratix.chongmingandroid.ui.activity.view;

import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;

public interface UploadInfoView {
    void onUploadUserInfo(ChangeNameBean changeNameBean);

    void onError(String error);
}
