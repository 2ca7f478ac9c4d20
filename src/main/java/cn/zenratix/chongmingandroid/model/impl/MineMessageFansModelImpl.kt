/*
 * Loads the fans list and follows users for MineMessageFansContract. Each request runs on the
 * RxJava IO scheduler, and callbacks are delivered on the Android main thread to the listener
 * passed in. The two methods share no state but take the same listener type, so one listener can
 * receive both list results and follow results. Their error paths differ: the list call maps
 * failures through RxExceptionUtil, and the follow call does not.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineMessageFansContract
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineMessageFansBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineMessageFansModelImpl : MineMessageFansContract.MineMessageFansModel {

    override fun getFansList(map: HashMap<String, Any>, listener: MineMessageFansContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).getMineMessageFansList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineMessageFansBean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: MineMessageFansBean) {
                        listener.getFansListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        val error = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(error)
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Sends userId as its own argument and the string map as extra request data. The FollowInfo
     * reply goes to getFollowSuccess.
     */
    override fun setFollow(userId: Int, map: HashMap<String, String>, listener: MineMessageFansContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).follow(userId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<FollowInfo> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: FollowInfo) {
                        listener.getFollowSuccess(t)
                    }

                    // Reports Throwable.toString(), which is the exception class name followed by
                    // its message when there is one, instead of the RxExceptionUtil text used by
                    // getFansList.
                    override fun onError(e: Throwable) {
                        listener.onError(e.toString())
                    }

                    override fun onComplete() {

                    }

                })
    }


}
