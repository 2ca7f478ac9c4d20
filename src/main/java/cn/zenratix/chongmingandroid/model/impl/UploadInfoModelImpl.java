/*
 * Calls the profile-update endpoint with a user id and a map of field names to new values. It
 * hands the parsed reply, or a readable error message, to the listener.
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.UploadInfoModel;
import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;
import cn.zenratix.chongmingandroid.presenter.OnUploadFinishedListener;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends changed profile fields; the answer reaches the listener on the main thread.
 */
public class UploadInfoModelImpl implements UploadInfoModel {

    @Override
    public void uploadUserInfo(int userId, HashMap<String, String> map, final OnUploadFinishedListener listener) {
        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // so the listener may touch views directly.
        ApiFactory.getInstance().getApi(Api.class).uploadUserInfo(userId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ChangeNameBean changeNameBean) {
                        // Every parsed reply arrives here, including one whose body carries a
                        // non-200 code, so the listener must check the code itself.
                        listener.onUploadUserInfoSuccess(changeNameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures become a short message through
                        // RxExceptionUtil (an UnknownHostException, for example, gives the
                        // network-unavailable text), and the listener receives that message
                        // instead of the Throwable.
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
