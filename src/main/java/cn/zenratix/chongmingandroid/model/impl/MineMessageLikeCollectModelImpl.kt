/*
 * Fetches the likes-and-collections message list. The query map goes to the Api list endpoint, the
 * request runs on the RxJava IO scheduler, and the result or error is delivered on the Android
 * main thread to the listener. Each emitted MineMessageLikeCollectBean goes to
 * getLikeCollectListSuccess. Failures are turned into a message by
 * RxExceptionUtil.exceptionHandler before onError. Nothing is cached, so each call issues a fresh
 * request.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineMessageLikeAndCollectContract
import cn.zenratix.chongmingandroid.model.entity.MineMessageLikeCollectBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineMessageLikeCollectModelImpl : MineMessageLikeAndCollectContract.MineMessageLikeCollectModel {
    override fun getLikeCollectList(map: HashMap<String, Any>, listener: MineMessageLikeAndCollectContract.OnMineMessageLikeListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).getMineMessageLikeColletList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineMessageLikeCollectBean> {
                    // The subscription is not kept, so it runs until the request finishes or
                    // fails.
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: MineMessageLikeCollectBean) {
                        listener.getLikeCollectListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        val error = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(error)
                    }

                    override fun onComplete() {

                    }

                })
    }
}
