/*
 * Declares the registration check, phone code request and teardown.
 */
package cn.zenratix.chongmingandroid.presenter;

public interface RegisterPresenter {

    void isRegister(String mobile);

    void getPhoneCode(String mobile);

    void onDestroy();
}
