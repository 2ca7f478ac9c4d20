/*
 * Loads one page of a pet's growth album and hands it to the listener on the Android main thread
 * after the request runs on the RxJava IO scheduler. Failures are converted by
 * RxExceptionUtil.exceptionHandler and passed to onError.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MinePetGrowAlbumContract
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MinePetGrowAlbumModelImpl : MinePetGrowAlbumContract.MinePetModel {
    /**
     * petId and page are passed straight through. The third argument is always 1000 whatever the
     * caller passes, so only page varies between calls for the same pet.
     */
    override fun getPetsAlbumList(petId:Int ,page :Int,listener: MinePetGrowAlbumContract.OngetPetsGrowAlbumListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).getPetHomePageAlbumList(petId,page,1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MinePetHomePageAlbumBean> {
                    override fun onSubscribe(d: Disposable) {

                    }


                    override fun onError(e: Throwable) {
                        val error = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(error)
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: MinePetHomePageAlbumBean) {
                        listener.getPetsAlbumSuccess(t)
                    }
                })
    }
}
