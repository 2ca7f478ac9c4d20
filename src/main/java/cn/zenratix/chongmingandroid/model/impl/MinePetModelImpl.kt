/*
 * Loads the list of pets that belong to a user. It makes one RxJava request on the io scheduler
 * and delivers the result or an error message to the listener on the Android main thread.
 */
package cn.zenratix.chongmingandroid.model.impl

import android.util.Log
import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MinePetContract
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MinePetModelImpl : MinePetContract.MinePetModel {
    override fun getPetsList(userId: Int, listener: MinePetContract.OngetPetsListListener) {
        // A userId of 0 stops the method before any request. Only a log line is written, and the
        // listener gets neither a success nor an error callback.
        if (userId == 0) {
            Log.e("mUserId", "mUserId===: ")
            return
        }
        ApiFactory.getInstance().getApi(Api::class.java)
                .getPetsList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PetsListBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: PetsListBean) {
                        listener.getPetsListSuccess(t)
                    }

                    // The throwable is turned into a message string by RxExceptionUtil before it
                    // reaches the listener.
                    override fun onError(e: Throwable) {
                        val s = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(s)
                    }

                })

    }
}
