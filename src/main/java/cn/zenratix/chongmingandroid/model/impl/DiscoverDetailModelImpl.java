/*
 * Implements DiscoverDetailModel for a discover detail screen. It loads a post, its paged and hot
 * comments, and sends comment votes, post votes and follow changes. Results go back through
 * OnDiscoverDetailFinishLListener. Every method gets an Observable from the ApiFactory Api proxy,
 * runs it on the io scheduler and observes the result on the Android main thread. The methods
 * differ in how they treat the response code. getCommentList and getFollowed call the listener
 * only when the code is "200". The two vote methods send any other code to onError as a fixed
 * message. Detail and hot-comment results are forwarded without checking the code. Where a
 * Throwable is reported, it first goes through RxExceptionUtil.exceptionHandler.
 */
package cn.zenratix.chongmingandroid.model.impl;

import android.text.TextUtils;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.DiscoverDetailModel;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.presenter.OnDiscoverDetailFinishLListener;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DiscoverDetailModelImpl implements DiscoverDetailModel {
    @Override
    public void getDiscoverDetail(int trendsId, final OnDiscoverDetailFinishLListener listener) {
        // trendsId names the post to load; the same id is passed to getCommentList and
        // getHotCommentList for that post's comments.
        Observable<DiscoverDetailBean> observable = ApiFactory.getInstance().getApi(Api.class).getDiscoverDetails(trendsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DiscoverDetailBean discoverDetailBean) {
                        listener.onGetDiscoverDetailSuccess(discoverDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener receives the converted result of
                        // RxExceptionUtil.exceptionHandler, not the raw Throwable.
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getCommentList(int trendsId, int currentPage, int pageSize, final OnDiscoverDetailFinishLListener listener) {

        // trendsId, currentPage and pageSize go to getDiscoverComment unchanged, so the caller
        // handles paging.
        Observable<DiscoverCommentBean> observable = ApiFactory.getInstance().getApi(Api.class).
                getDiscoverComment(trendsId, currentPage, pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscoverCommentBean discoverCommentBean) {
                        // The code is compared as a String. A response with any other code, such
                        // as "500", leads to no listener call.
                        if (discoverCommentBean.code.equals("200")) {
                            listener.onGetCommentSuccess(discoverCommentBean);
                        }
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
    public void getCommentVote(int trendsId, boolean status, final OnDiscoverDetailFinishLListener listener) {
        Map<String, String> postParams = new HashMap<>();
        // The boolean becomes the text "true" or "false" under the key "state". For example,
        // status = true sends {"state": "true"}.
        postParams.put("state", String.valueOf(status));
        Observable<SimpleBean> observable = ApiFactory.getInstance().getApi(Api.class).commentVote(trendsId, postParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // TextUtils.equals returns false when the code is null, so a response with
                        // no code takes the failure branch.
                        if (TextUtils.equals(simpleBean.getCode(), "200")) {
                            listener.onCommentVote(simpleBean);
                        } else {
                            // The failure is reported with this fixed message, not with any text
                            // from the server's response.
                            listener.onError("请求失败");
                        }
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
    public void getFollowed(int id, boolean followStatus, final OnDiscoverDetailFinishLListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // The boolean becomes the text "true" or "false" under the key "followStatus", and is sent
        // to follow together with the id.
        paramMap.put("followStatus", String.valueOf(followStatus));
        Observable<FollowInfo> mediaFollowrx = ApiFactory.getInstance().getApi(Api.class).follow(id, paramMap);
        mediaFollowrx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FollowInfo info) {
                        // Only a "200" code reaches onFollowSuccess. Any other code leads to no
                        // listener call.
                        if (info.code.equals("200")) {
                            listener.onFollowSuccess(info);
                        }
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
    public void getDiscoverVote(int id, boolean voteState, final OnDiscoverDetailFinishLListener listener, DiscoverDetailsActivity.ClickCallBack clickCallBack) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("state", String.valueOf(voteState));
        // postParams holds {"state": "true"} or {"state": "false"}, built from voteState as in
        // getCommentVote.
        Observable<SimpleBean> observable = ApiFactory.getInstance().getApi(Api.class).discoverVote(id, postParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // The failure branch needs a code other than "200". The listener is told
                        // first, then clickCallBack.onFail() runs when the callback is non-null.
                        if (!TextUtils.equals(simpleBean.getCode(), "200")) {
                            listener.onError("请求失败");
                            if (clickCallBack != null) {
                                clickCallBack.onFail();
                            }
                        } else {
                            // Success goes through onCommentVote, the same callback getCommentVote
                            // uses, and then clickCallBack.onSuccess runs if a callback was given.
                            listener.onCommentVote(simpleBean);
                            if (clickCallBack != null) {
                                clickCallBack.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request itself throws, only listener.onError runs.
                        // clickCallBack gets neither onFail nor onSuccess.
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getHotCommentList(int id, final OnDiscoverDetailFinishLListener listener) {
        Observable<HotCommentBean> observable = ApiFactory.getInstance().getApi(Api.class).getHotComment(id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotCommentBean hotCommentBean) {
                        listener.onGetHotCommentSuccess(hotCommentBean, id);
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
