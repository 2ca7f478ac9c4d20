/*
 * Loads a pet's footprint list and sends votes for the pet's image and video screen. Each request
 * runs on the io scheduler and calls the listener back on the Android main thread. Before each
 * listener callback, the code checks the listener with ObjectUtils.isNotEmpty. The two methods
 * share no state and can be called in any order.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MinePetImageVideoContract
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import com.blankj.utilcode.util.ObjectUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MinePetImageVideoModelImpl : MinePetImageVideoContract.MinePetImageVideoModel {

    /**
     * Unlike the home-page version, this method takes no page size: it always passes 1000 as the
     * second argument, along with petId and the caller's from.
     */
    override fun getPetsfootPrintList(petId: Int, from: Int,listener: MinePetImageVideoContract.OnGetPetsImageVideoListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .getPetHomePageFootPrintList(petId,1000,from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MinePetHomePageFootPrintBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: MinePetHomePageFootPrintBean) {
                        // The listener is checked again at delivery time, not only at the call, so
                        // each callback runs only if ObjectUtils treats the listener as non-empty.
                        if (ObjectUtils.isNotEmpty(listener)){
                            listener.getPetsfootPrintListSuccess(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (ObjectUtils.isNotEmpty(listener)){
                            // Errors are converted by RxExceptionUtil into a message string before
                            // they reach the listener.
                            val s = RxExceptionUtil.exceptionHandler(e)
                            listener.onError(s)
                        }
                    }

                })
    }

    /**
     * Despite its name, this method calls setPetCommentVote on the API, not setPetVote, passing
     * petId and the caller's map.
     */
    override fun setPetVote(petId: Int, map: Map<String, String>, listener: MinePetImageVideoContract.OnGetPetsImageVideoListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .setPetCommentVote(petId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: SimpleBean) {
                        if (ObjectUtils.isNotEmpty(listener)){
                            listener.setPetVoteSuccess(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }


}
