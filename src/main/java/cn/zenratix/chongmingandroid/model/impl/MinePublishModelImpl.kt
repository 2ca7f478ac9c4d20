/*
 * Fetches the publish plates for a channel. It makes one RxJava request on the io scheduler and
 * hands the PublishPlatesBean or an error string to the listener on the Android main thread.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MinePublishContract
import cn.zenratix.chongmingandroid.model.entity.PublishPlatesBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MinePublishModelImpl : MinePublishContract.MinePublishModel {

    /**
     * The channel string is passed unchanged to getPublishPlates, and a success is forwarded
     * through getTopicLsitSuccess.
     */
    override fun getTopicLsit(channel: String,listener: MinePublishContract.OnMinePublishListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .getPublishPlates(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PublishPlatesBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: PublishPlatesBean) {
                        listener.getTopicLsitSuccess(t)
                    }

                    // Unlike the other models, this one does not use RxExceptionUtil: the listener
                    // gets the throwable's raw toString text, which includes the exception class
                    // name.
                    override fun onError(e: Throwable) {
                        listener.onError(e.toString())
                    }

                })

    }
}
