/*
 * Callbacks for a profile info upload: a result bean or an error message.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;

public interface OnUploadFinishedListener {
    void onUploadUserInfoSuccess(ChangeNameBean changeNameBean);

    void onError(String errorMsg);
}
