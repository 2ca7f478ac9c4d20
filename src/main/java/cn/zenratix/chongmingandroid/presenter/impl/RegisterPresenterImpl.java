/*
 * Sits between the registration screen and its model. Requests go out through isRegister and
 * getPhoneCode, and the model reports back through the listener callbacks, which relay each result
 * to the view after a null check. onSuccess and onDestroy have empty bodies, so a RegisterInfo
 * result or a destroy call has no effect here.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.RegisterModel;
import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.RegisterInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.impl.RegisterModelImpl;
import cn.zenratix.chongmingandroid.presenter.OnRegisterFinishedListener;
import cn.zenratix.chongmingandroid.presenter.RegisterPresenter;
import cn.zenratix.chongmingandroid.ui.activity.view.RegisterView;

public class RegisterPresenterImpl implements RegisterPresenter, OnRegisterFinishedListener {
    RegisterView registerView;
    RegisterModel registerModel;

    public RegisterPresenterImpl(RegisterView registerView) {
        this.registerView = registerView;
        // The model is built here rather than passed in, so each presenter owns its own model
        // instance.
        registerModel = new RegisterModelImpl();
    }

    @Override
    public void onSuccess(RegisterInfo registerInfo) {

    }

    @Override
    public void onIsRegisterSuccess(SimpleBean simpleBean) {
        // The null check guards each relay; with a null view the result is dropped silently.
        if (registerView != null) {
            registerView.onIsRegisted(simpleBean);
        }
    }

    @Override
    public void onGetPhoneCodeSuccess(PhoneCodeInfo phoneCodeInfo) {
        if (registerView != null) {
            registerView.onGetPhoneCode(phoneCodeInfo);
        }
    }

    @Override
    public void onLoginByCellphoneSuccess(LoginByPhoneInfo loginByPhoneInfo) {
        if (registerView != null) {
            registerView.loginByCellphone(loginByPhoneInfo);
        }
    }

    /**
     * Errors from any of the requests arrive here and go to the view's single onError.
     */
    @Override
    public void onError(String msg) {
        if (registerView != null) {
            registerView.onError(msg);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void isRegister(String phoneNum) {
        registerModel.getPhone(phoneNum, this);
    }

    @Override
    public void getPhoneCode(String phoneNum) {
        registerModel.getPhone(phoneNum, this);
    }
}
