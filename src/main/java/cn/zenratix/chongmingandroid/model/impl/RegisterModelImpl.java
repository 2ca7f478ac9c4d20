/*
 * Makes two requests for the registration flow: one asks for a verification code for a phone
 * number, the other checks whether the number is already registered. Both run on the io scheduler
 * and deliver on the Android main thread to an OnRegisterFinishedListener. Both send errors
 * through RxExceptionUtil.exceptionHandler to onError. Neither method checks the response code;
 * the listener reads the returned bean itself.
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.RegisterModel;
import cn.zenratix.chongmingandroid.model.entity.PhoneCodeInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.presenter.OnRegisterFinishedListener;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterModelImpl implements RegisterModel {
    @Override
    public void getPhone(final String phone, final OnRegisterFinishedListener listener) {
        Observable<PhoneCodeInfo> phoneCodeInfoObservable = ApiFactory.getInstance().getApi(Api.class).getPhoneCode(phone);
        phoneCodeInfoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneCodeInfo phoneCodeInfo) {
                        listener.onGetPhoneCodeSuccess(phoneCodeInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void isRegister(final String phone, final OnRegisterFinishedListener listener) {
        // The Api method name isRegisted is used as declared there.
        Observable<SimpleBean> isRegisterObservable = ApiFactory.getInstance().getApi(Api.class).isRegisted(phone);

        isRegisterObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean isRegister) {
                        // The SimpleBean is forwarded whatever its code, so the listener has to
                        // read the code to learn the outcome of the check.
                        listener.onIsRegisterSuccess(isRegister);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
