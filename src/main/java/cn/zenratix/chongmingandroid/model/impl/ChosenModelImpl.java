/*
 * Fetches four kinds of data for one screen: banners, hot topics, paged home page items and
 * need-trial data. Each static method asks the ApiFactory singleton for an Api proxy and builds an
 * Observable for one request. It runs that request on the RxJava io scheduler, moves delivery to
 * the Android main thread, and subscribes an anonymous Observer. The Observer passes the emitted
 * bean to one success callback on the caller's OnChosenFinishListener, or passes a text error to
 * its onError. The methods share no state, so calls are independent and their results may arrive
 * in any order.
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.BannerBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.NeedTrialBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChosenModelImpl {

    /**
     * Callback contract for the static fetch methods below. Because each chain uses
     * observeOn(AndroidSchedulers.mainThread()), every callback here runs on the Android main
     * thread.
     */
    public interface OnChosenFinishListener {
        void showNeedTrialView(NeedTrialBean response);

        void onGetBannerSuccess(BannerBean bannerBean);

        void onGetHotTopicSuccess(HotTopicBean bannerBean);

        void onGetHomePageSuccess(HomePageBean homePageBean);

        void onError(String message);
    }

    /**
     * Returns as soon as the subscription is set up; the listener is called later, after the
     * request finishes. address is passed to getBannerList unchanged.
     */
    public static void getBanners(final OnChosenFinishListener listener, String address) {

        Observable<BannerBean> observable = ApiFactory.getInstance().getApi(Api.class).getBannerList(address);

        // subscribeOn keeps the network call off the caller's thread, and observeOn lets the
        // listener update views directly. Removing either call changes which thread the request or
        // the callback runs on.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        listener.onGetBannerSuccess(bannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is "error:" followed by the Throwable's toString(), for
                        // example "error:java.net.SocketTimeoutException: timeout".
                        listener.onError("error:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void getHotTopics(final OnChosenFinishListener listener, String address) {
        Observable<HotTopicBean> observable = ApiFactory.getInstance().getApi(Api.class).getHotTopicList(address);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HotTopicBean bannerBean) {
                        listener.onGetHotTopicSuccess(bannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError("error:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * page and address are passed to getHomePage unchanged. Whether pages count from 0 or 1 is
     * left to the caller and the server.
     */
    public static void getHomePages(final OnChosenFinishListener listener, String address, int page) {
        Observable<HomePageBean> observable = ApiFactory.getInstance().getApi(Api.class).getHomePage(address, page);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HomePageBean homePageBean) {
                        listener.onGetHomePageSuccess(homePageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError("error:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Unlike the other three methods, this one takes no address. Its result goes to
     * showNeedTrialView instead of an on...Success callback.
     */
    public static void getNeedTrialData(final OnChosenFinishListener listener) {
        Observable<NeedTrialBean> needTrialBeanObservable = ApiFactory.getInstance().getApi(Api.class).getNeedTrial();
        needTrialBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NeedTrialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NeedTrialBean needTrialBean) {
                        listener.showNeedTrialView(needTrialBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError("error:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
