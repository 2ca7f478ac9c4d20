/*
 * Declares the callbacks for a phone sign-up flow: the registered check result, the phone code
 * result, the login-by-cellphone result and an error message string.
 */
package cn.zenratix.chongmingandroid.ui.activity.view;

import cn.zenratix.chongmingandroid.model.entity.LoginByPhoneInfo;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;

public interface RegisterView {
    void onIsRegisted(SimpleBean simpleBean);

    void onGetPhoneCode(PhoneCodeInfo phoneCodeInfo);

    void loginByCellphone(LoginByPhoneInfo loginByPhoneInfo);

    void onError(String error);
}
