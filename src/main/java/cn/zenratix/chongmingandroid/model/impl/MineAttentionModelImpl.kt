/*
 * Wraps five remote calls about who a user follows and who follows them: fans list, attention
 * list, recommended users, and two follow actions. Each result goes to one shared listener. Every
 * call is built the same way: get the Api service from ApiFactory, run the request on the RxJava
 * io scheduler, and switch to the Android main thread. The call then forwards onNext to its own
 * success method and any failure to listener.onError. The class holds no state, so the methods can
 * be called in any order.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineAttentionContract
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean
import cn.zenratix.chongmingandroid.model.entity.MineRecommendAttentionBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Stateless; each call opens a fresh subscription and reports its outcome only through the
 * listener passed in.
 */
class MineAttentionModelImpl : MineAttentionContract.MineMessageFansModel {

    /**
     * userId, pageNo and pageSize go to getMineFansList exactly as given; this method checks none
     * of them.
     */
    override fun getFansList(userId: Int, pageNo: Int, pageSize: Int, listener: MineAttentionContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .getMineFansList(userId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineAttentionBean> {
                    override fun onNext(t: MineAttentionBean) {
                        listener.getFansListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        // Unlike the other model classes, this sends the raw e.toString(), the
                        // exception's class name followed by its message, instead of text from
                        // RxExceptionUtil.
                        listener.onError(e.toString())
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }


    /**
     * Same pipeline as getFansList, but it calls getMineAttentionList and reports through
     * getAttentionListSuccess; both deliver a MineAttentionBean.
     */
    override fun getAttentionList(userId: Int, pageNo: Int, pageSize: Int, listener: MineAttentionContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .getMineAttentionList(userId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineAttentionBean> {
                    override fun onNext(t: MineAttentionBean) {
                        listener.getAttentionListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        // All five requests share listener.onError, so this callback alone does
                        // not say which request failed.
                        listener.onError(e.toString())
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }

    /**
     * Not tied to a user: only the paging values are sent, and the reply is a
     * MineRecommendAttentionBean.
     */
    override fun getRecommendAttentionList(pageNo: Int, pageSize: Int, listener: MineAttentionContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .getMineRecommendAttentionList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineRecommendAttentionBean> {
                    override fun onNext(t: MineRecommendAttentionBean) {
                        listener.getRecommendAttentionSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(e.toString())
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }

    /**
     * Sends the same follow(userId, map) request as setFollowAttention. The two differ only in
     * which success callback receives the FollowInfo, so the listener can tell them apart by
     * callback.
     */
    override fun setFollowRecommendAttention(userId: Int, map: HashMap<String, String>, listener: MineAttentionContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .follow(userId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<FollowInfo> {
                    override fun onNext(t: FollowInfo) {
                        listener.getFollowRecommendAttentionSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(e.toString())
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }

    /**
     * Same request as setFollowRecommendAttention, but the result goes to
     * getFollowAttentionSuccess.
     */
    override fun setFollowAttention(userId: Int, map: HashMap<String, String>, listener: MineAttentionContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .follow(userId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<FollowInfo> {
                    override fun onNext(t: FollowInfo) {
                        listener.getFollowAttentionSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        listener.onError(e.toString())
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }
}
