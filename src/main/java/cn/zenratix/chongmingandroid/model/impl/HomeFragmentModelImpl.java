/*
 * Loads the home fragment's data: recommended users, recommended trends for a list of ids, and
 * followed users. Each static method gets an Observable from the ApiFactory Api proxy, runs it on
 * the io scheduler and delivers on the Android main thread. It then passes the emitted bean to the
 * matching HomeModelImplListener success callback. Any Throwable becomes a prefixed string for
 * onError. The methods share no state, so several can run at once and their callbacks may arrive
 * in any order.
 */
package cn.zenratix.chongmingandroid.model.impl;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.FollowUsersBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendTrendsBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendUserBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeFragmentModelImpl {


    /**
     * Callbacks that the static loaders below invoke; all of them run on the Android main thread.
     */
    public interface HomeModelImplListener {

        void onRecommendUserSuccess(RecommendUserBean recommendUserBean);

        void onRecommendTrendsSuccess(RecommendTrendsBean recommendTrendsBean);

        void onError(String message);

        void onFollowUserSuccess(FollowUsersBean followUserBean);
    }



    /**
     * page and pageSize go to getRecommendUser unchanged; the caller keeps track of which page
     * comes next.
     */
    public static void getRecommendUser(int page, int pageSize ,final HomeModelImplListener listener) {
        Observable<RecommendUserBean> rx = ApiFactory.getInstance().getApi(Api.class).getRecommendUser(page,pageSize);
        rx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendUserBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendUserBean value) {
                        listener.onRecommendUserSuccess(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is "onError:" followed by the Throwable's toString().
                        listener.onError("onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The whole trendsId list goes to getRecommendTrends in a single request; it does not make one
     * request per id.
     */
    public static void getRecommendTrends(List<Integer> trendsId,final HomeModelImplListener listener) {
        Observable<RecommendTrendsBean> rx = ApiFactory.getInstance().getApi(Api.class).getRecommendTrends(trendsId);
        rx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendTrendsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendTrendsBean value) {
                        listener.onRecommendTrendsSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError("onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void getFollowUsers(int page, int pageSize, final HomeModelImplListener listener){
        Observable<FollowUsersBean> rx = ApiFactory.getInstance().getApi(Api.class).getFollowUsers(page,pageSize);
        rx.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowUsersBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FollowUsersBean value) {
                        listener.onFollowUserSuccess(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This prefix is "Error:", unlike the "onError:" used by the two methods
                        // above, so code that parses the message must accept both forms.
                        listener.onError("Error:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
