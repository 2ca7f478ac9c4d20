/*
 * Implements QuestionDetailModel for a question screen. It loads the question, loads its answers
 * page by page, and changes follow status, reporting back through OnQuestionDetailListener. Each
 * method gets an Observable from the ApiFactory Api proxy, runs it on the io scheduler and
 * observes on the Android main thread. The detail and answer requests send errors through
 * RxExceptionUtil.exceptionHandler to listener.onError. The follow request calls the listener only
 * when the response code is "200".
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.QuestionDetailModel;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;
import cn.zenratix.chongmingandroid.presenter.OnQuestionDetailListener;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class QuestionDetailModelImpl implements QuestionDetailModel {
    @Override
    public void getQuestionDetail(long id, final OnQuestionDetailListener listener) {
        Observable<QuestionDetailBean> observable = ApiFactory.getInstance().getApi(Api.class).getQuestionDetail(id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestionDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionDetailBean questionDetailBean) {
                        listener.onGetQuestionInfoSuccess(questionDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener receives the result of RxExceptionUtil.exceptionHandler,
                        // not the raw Throwable.
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAnswerList(int id, int currentPage, int pageSize, final OnQuestionDetailListener listener) {

        // id, currentPage and pageSize go to getAnswerList unchanged, so the caller advances the
        // page for further loads.
        Observable<AnswerListBean> observable = ApiFactory.getInstance().getApi(Api.class).getAnswerList(id, currentPage, pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnswerListBean answerListBean) {
                        listener.onGetAnswerListSuccess(answerListBean);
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
    public void getFollowUser(int id, boolean state, final OnQuestionDetailListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // The boolean state is sent as the text "true" or "false" under the key "followStatus".
        // This is the same request shape that DiscoverDetailModelImpl.getFollowed sends to follow.
        paramMap.put("followStatus", String.valueOf(state));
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
}
