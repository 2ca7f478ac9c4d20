/*
 * Implements the test goods model by calling the Api obtained from ApiFactory and forwarding each
 * outcome to the caller's listener. Each request runs on the RxJava io scheduler and is observed
 * on the Android main thread, so listener callbacks can update views directly. A response goes to
 * the matching success callback through onNext. Any failure is turned into a message string by
 * RxExceptionUtil and sent to onError. The class keeps no state of its own.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineTestGoodsContract
import cn.zenratix.chongmingandroid.model.entity.MineTestGoodsBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineTestGoodsImpl : MineTestGoodsContract.MineTestGoodsModel {
    /**
     * The targetModuleId is passed as-is to the confirm request; success arrives in
     * getconfirmTestGoodsSuccess.
     */
    override fun confirmTestGoods(targetModuleId:Int,listener: MineTestGoodsContract.OnTestGoodsListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).confirmTestGoods(targetModuleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SimpleBean> {
                override fun onComplete() {

                }

                // The Disposable is not kept, so nothing here can cancel a request after it
                // starts.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: SimpleBean) {
                    listener.getconfirmTestGoodsSuccess(t)
                }

                override fun onError(e: Throwable) {
                    // Both requests report failure through the same onError, so the listener
                    // cannot tell from this callback alone which request failed.
                    listener.onError(RxExceptionUtil.exceptionHandler(e))
                }

            })
    }

    override fun getTestGoodsList(
        map: HashMap<String, Any>,
        listener: MineTestGoodsContract.OnTestGoodsListListener
    ) {
        // The caller's map is handed unchanged to getTestGoodstList; the paging keys are built by
        // the caller.
        ApiFactory.getInstance().getApi(Api::class.java).getTestGoodstList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineTestGoodsBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: MineTestGoodsBean) {
                    listener.getTestGoodsListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    listener.onError(RxExceptionUtil.exceptionHandler(e))
                }

            })
    }
}
