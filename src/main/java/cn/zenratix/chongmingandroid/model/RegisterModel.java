/*
 * Declares two calls on a phone number, each reporting through an OnRegisterFinishedListener
 * instead of returning a value.
 */
package cn.zenratix.chongmingandroid.model;

import cn.zenratix.chongmingandroid.presenter.OnRegisterFinishedListener;

public interface RegisterModel {
    void getPhone(String phone,OnRegisterFinishedListener listener);

    void isRegister(String phone,OnRegisterFinishedListener listener);
}
