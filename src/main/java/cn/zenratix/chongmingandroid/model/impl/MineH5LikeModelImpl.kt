/*
 * Sends a vote for userId, with the caller's map as request data, through Api.setH5Vote and
 * reports the SimpleBean reply to a listener. Work runs on the RxJava io scheduler and callbacks
 * arrive on the Android main thread.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineH5LikeContract
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineH5LikeModelImpl : MineH5LikeContract.MineMessageFansModel {

    override fun setLike(userId: Int, map: HashMap<String,Any>, listener: MineH5LikeContract.OnMineMessageFansListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .setH5Vote(userId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onNext(t: SimpleBean) {
                        listener.getLikeSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        // Failures reach the listener as text produced by RxExceptionUtil, not as
                        // the raw throwable.
                        var  errorMsg= RxExceptionUtil.exceptionHandler(e)
                        listener.onError(errorMsg)
                    }

                    // Nothing happens on completion; the single reply has already gone out through
                    // onNext.
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }

}
