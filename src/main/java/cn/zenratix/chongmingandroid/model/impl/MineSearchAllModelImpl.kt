/*
 * Implements the search contract's model with five stateless network calls through the Api
 * interface: voting on a pet, searching discover posts, searching answers, searching users by
 * keyword, and following a user. Each call builds an RxJava chain that subscribes on the io
 * scheduler and observes on the Android main thread. It then forwards the typed reply to one
 * OnMineSearchAllListener success callback. The search and follow calls send failures through
 * RxExceptionUtil.exceptionHandler into listener.onError. No fields are shared, so the methods can
 * be called independently and in any order.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract.MineSearchAllModel
import cn.zenratix.chongmingandroid.contract.MineSearchAllContract.OnMineSearchAllListener
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineSearchAllModelImpl : MineSearchAllModel {
    /**
     * isShow only decides whether the result is reported. The vote request is always sent, but
     * when isShow is false a successful reply is dropped and setVoteSuccess is not called.
     */
    override fun setVote(isShow: Boolean, petId: Int, map: HashMap<String, String>, listener: OnMineSearchAllListener) {
        // discoverVote takes petId first, then the string map exactly as the caller built it.
        ApiFactory.getInstance().getApi(Api::class.java)
                .discoverVote(petId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(bean: SimpleBean) {
                        if (isShow) {
                            listener.setVoteSuccess(bean)
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    // As in the other methods, the Disposable is ignored, so once the request is
                    // subscribed this class cannot stop it.
                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }

    override fun getSearchDiscoverList(map: Map<String, Any>, listener: OnMineSearchAllListener) {
        // The whole search query travels in the map; this method adds no entries and checks no
        // keys before sending it.
        ApiFactory.getInstance().getApi(Api::class.java)
            .getMineSearchDiscoverrList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineSearchDiscoverBean> {
                override fun onNext(t: MineSearchDiscoverBean) {
                    listener.getSearchDiscoverListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * This follows the same pattern as getSearchDiscoverList, but the reply is an IssuesBean and a
     * success goes to getSearchAnswerListSuccess.
     */
    override fun getSearchAnswerList(map: Map<String, Any>, listener: OnMineSearchAllListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
            .getMineSearchAnswerList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<IssuesBean> {
                override fun onNext(t: IssuesBean) {
                    listener.getSearchAnswerListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Unlike the other searches, the keyword and paging values are passed as separate arguments
     * rather than a map, and an empty keyword is forwarded as it is.
     */
    override fun getSearchUserList(keyword: String, pageNo: Int, pageSize: Int, listener: OnMineSearchAllListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
            .getMineSearchUserList(keyword, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineSearchUserBean> {
                override fun onNext(t: MineSearchUserBean) {
                    listener.getSearchUserListSuccess(t)
                }

                // Only the value converted by exceptionHandler reaches the listener, not the
                // Throwable itself.
                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * userId and the map are forwarded unchanged, and the FollowInfo reply is reported through
     * getFollowSuccess.
     */
    override fun setFollow(userId: Int, map: HashMap<String, String>, listener: OnMineSearchAllListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
            .follow(userId, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FollowInfo> {
                override fun onNext(t: FollowInfo) {
                    listener.getFollowSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }


}
