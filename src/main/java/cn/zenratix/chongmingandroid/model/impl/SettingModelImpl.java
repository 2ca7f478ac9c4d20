/*
 * Sends the settings screen's third-party account requests through the Api interface that
 * ApiFactory provides, and passes each successful response to an OnSettingFinishedListener. Each
 * of the three methods builds its own RxJava chain. The chain runs the call on the IO scheduler
 * and delivers the result on the Android main thread, so listener callbacks run on the UI thread.
 * The class keeps no state, and no Disposable is stored.
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.SettingModel;
import cn.zenratix.chongmingandroid.model.entity.BindThirdPartyBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.ThirdPartiesBean;
import cn.zenratix.chongmingandroid.presenter.OnSettingFinishedListener;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingModelImpl implements SettingModel {
    @Override
    public void getAllThirdParties(int id, OnSettingFinishedListener finishedListener) {
        // subscribeOn moves the network call onto an IO thread, and observeOn switches to the main
        // thread before onNext, so the listener is called on the main thread.
        ApiFactory.getInstance().getApi(Api.class).getAllThirdParty(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThirdPartiesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThirdPartiesBean thirdPartiesBean) {
                        // Each emitted bean goes to the listener unchanged.
                        finishedListener.onGetAllThirdPartiesSuccess(thirdPartiesBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteThirdParty(int id, String bindingId, int type, OnSettingFinishedListener finishedListener) {
        // Only id and type go to the server. bindingId stays local and is handed back with the
        // response in onDeleteThirdPartySuccess, so the listener can tie the reply to that
        // binding.
        ApiFactory.getInstance().getApi(Api.class).deleteThirdParty(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        finishedListener.onDeleteThirdPartySuccess(simpleBean, bindingId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindThirdParty(int id, HashMap<String, String> params, OnSettingFinishedListener finishedListener) {
        // The params map goes into the API call with id and is not copied or checked here.
        ApiFactory.getInstance().getApi(Api.class).bindThirdParty(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindThirdPartyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindThirdPartyBean thirdPartyBean) {
                        finishedListener.onBindThirdPartySuccess(thirdPartyBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
