/*
 * Fetches a channel's plates from the Api service on an IO thread and hands the result to the view
 * on the Android main thread. The view given to the constructor gets each result through
 * getPlatesList, or, on failure, whatever RxExceptionUtil.exceptionHandler makes of the error,
 * through onError.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.contract.ConserveContract;
import cn.zenratix.chongmingandroid.model.entity.PlatesBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the plates of a channel for the old pet-care page.
 */
public class ConservePresenter {

    private final ConserveContract.ConserveView view;

    public ConservePresenter(ConserveContract.ConserveView view) {
        this.view = view;
    }

    /**
     * Each call starts a separate request, and nothing here tracks earlier ones, so overlapping
     * calls can reach the view in either order.
     */
    public void getPlatesList(String channel) {
        ApiFactory.getInstance().getApi(Api.class)
                .getPlatesList(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlatesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlatesBean platesBean) {
                        // This runs on the main thread because of observeOn, so the view may
                        // update its widgets here.
                        view.getPlatesList(platesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
