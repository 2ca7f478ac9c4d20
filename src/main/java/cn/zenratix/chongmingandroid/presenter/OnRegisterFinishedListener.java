/*
 * Callbacks for registration and phone login: the is-registered check, the phone code request, the
 * registration result, phone login and errors.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.RegisterInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;

public interface OnRegisterFinishedListener {

    void onIsRegisterSuccess(SimpleBean registerInfo);

    void onGetPhoneCodeSuccess(PhoneCodeInfo phoneCodeInfo);

    void onSuccess(RegisterInfo loginInfo);

    void onError(String errorMsg);

    void onLoginByCellphoneSuccess(LoginByPhoneInfo layoutView);
}
