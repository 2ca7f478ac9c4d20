/*
 * Fetches message-area data: the unread count data, plus four lists named system information,
 * customer service, little manager and edit department. Each static method gets an Observable from
 * the ApiFactory Api proxy, runs it on the io scheduler and observes on the Android main thread.
 * It then passes the emitted bean to one OnMessageFinishListener method. The four list methods
 * take their query parameters from the caller as a HashMap<String, Object> and pass it through
 * unchanged. The listener is only called on success. getLittleManagersList is the only method that
 * records a failure, and it does so by logging through XLog.
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.MineCustomerServiceBean;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.presenter.OnMessageFinishListener;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.elvishew.xlog.XLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessageModelProtocol {


    /**
     * Takes no parameters; the UnreadBean result goes to onGetUnreadSuccess on the main thread.
     */
    public static void getUnread( final OnMessageFinishListener listener){
        Observable<UnreadBean> observable = ApiFactory.getInstance().getApi(Api.class).getMessageUnread();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnreadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UnreadBean body) {
                        listener.onGetUnreadSuccess(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The caller and the Api decide which keys the map must hold; this method passes it through
     * unchanged. listener is not declared final, but the anonymous Observer can still capture it
     * because it is never reassigned, which makes it effectively final.
     */
    public static void getSystemInformationList( HashMap<String, Object> stringObjectHashMap, OnMessageFinishListener listener) {

        Observable<MineSystemInformationBean> observable = ApiFactory.getInstance().getApi(Api.class).
                getSystemInformationList(stringObjectHashMap);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineSystemInformationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineSystemInformationBean body) {
                        // The result goes to getSystemInformationListSuccess, which is a listener
                        // callback despite its getter-style name.
                        listener.getSystemInformationListSuccess(body);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same pattern as getSystemInformationList; the result goes to
     * getCustomerServiceListListSuccess.
     */
    public static void getCustomerServiceList(HashMap<String, Object> stringObjectHashMap, OnMessageFinishListener listener) {
        Observable<MineCustomerServiceBean> observable = ApiFactory.getInstance().getApi(Api.class).getCustomerServiceList(stringObjectHashMap);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineCustomerServiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineCustomerServiceBean body) {
                        listener.getCustomerServiceListListSuccess(body);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same pass-through map pattern, but this is the only method in the class that does
     * anything when the request fails.
     */
    public static void getLittleManagersList(HashMap<String, Object> stringObjectHashMap, final OnMessageFinishListener listener) {

        Observable<MineLittleManagerBean> observable = ApiFactory.getInstance().getApi(Api.class).getMineLittleManagerList(stringObjectHashMap);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineLittleManagerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MineLittleManagerBean body) {
                        listener.getLittleManagerListSuccess(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Logs the Throwable's toString() at error level through XLog; the
                        // listener is not told about the failure.
                        XLog.e(t.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Passes the map to getMineEditDepartmentList unchanged and sends the MineEditDepartmentBean
     * to getEditDepartmentListSuccess on the main thread.
     */
    public static void getEditDepartmentList(HashMap<String, Object> stringObjectHashMap, OnMessageFinishListener listener) {
        Observable<MineEditDepartmentBean> observable = ApiFactory.getInstance().getApi(Api.class).getMineEditDepartmentList(stringObjectHashMap);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineEditDepartmentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineEditDepartmentBean body) {
                        listener.getEditDepartmentListSuccess(body);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
