/*
 * Forwards a user-info upload from the view to the model and sends the model's reply, or its error
 * message, back to the view. setUserInfo passes this presenter as the listener, so the outcome
 * returns through onUploadUserInfoSuccess or onError. Both callbacks check the view for null
 * before relaying.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.UploadInfoModel;
import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;
import cn.zenratix.chongmingandroid.model.impl.UploadInfoModelImpl;
import cn.zenratix.chongmingandroid.presenter.OnUploadFinishedListener;
import cn.zenratix.chongmingandroid.presenter.UploadInfoPresenter;
import cn.zenratix.chongmingandroid.ui.activity.view.UploadInfoView;

import java.util.HashMap;

public class UploadInfoPresenterImpl implements UploadInfoPresenter, OnUploadFinishedListener {


    UploadInfoModel uploadInfoModel;
    UploadInfoView uploadInfoView;

    public UploadInfoPresenterImpl(UploadInfoView uploadInfoView) {
        this.uploadInfoView = uploadInfoView;
        uploadInfoModel = new UploadInfoModelImpl();
    }

    @Override
    public void onUploadUserInfoSuccess(ChangeNameBean changeNameBean) {
        if (uploadInfoView != null) {
            uploadInfoView.onUploadUserInfo(changeNameBean);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (uploadInfoView != null) {
            uploadInfoView.onError(errorMsg);
        }
    }

    @Override
    public void setUserInfo(int userId, HashMap<String, String> params) {
        // The params map is passed by reference along with userId; no validation happens here.
        uploadInfoModel.uploadUserInfo(userId, params, this);
    }
}
