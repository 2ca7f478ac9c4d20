/*
 * Fetches the system information list for the MineSystemInformationContract model through the Api
 * interface, passing the caller's map on unchanged. The request subscribes on the RxJava io
 * scheduler and delivers its reply on the Android main thread, so getSystemInformationListSuccess
 * and onError run on the UI thread. A failure is converted by RxExceptionUtil.exceptionHandler
 * before it reaches the listener.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineSystemInformationContract.MineSystemInformationModel
import cn.zenratix.chongmingandroid.contract.MineSystemInformationContract.OnSystemInformationListListener
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineSystemInformationImpl : MineSystemInformationModel {
    override fun getSystemInformationList(
        map: HashMap<String, Any>,
        listener: OnSystemInformationListListener
    ) {
        ApiFactory.getInstance().getApi(Api::class.java)
            .getSystemInformationList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineSystemInformationBean> {
                override fun onNext(t: MineSystemInformationBean) {
                    listener.getSystemInformationListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {

                }

                // The Disposable is not kept and onComplete does nothing, so the listener hears
                // only the reply or the converted error.
                override fun onSubscribe(d: Disposable) {

                }
            })
    }


}
