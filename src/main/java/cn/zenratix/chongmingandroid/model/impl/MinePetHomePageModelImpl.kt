/*
 * Fetches the data for a pet's home page and sends a pet vote, each as a separate RxJava request.
 * Every method gets the Api service from ApiFactory, runs the request on the io scheduler and
 * delivers the result on the Android main thread. Results go to the one listener passed in by the
 * caller. No state is shared between the methods. Each call subscribes on its own, so several can
 * be in flight at once and their results may arrive in any order.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MinePetHomePageContract
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.model.entity.UserInfo
import cn.zenratix.chongmingandroid.util.ToastUtils
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MinePetHomePageModelImpl : MinePetHomePageContract.MinePetModel {
    /**
     * Gets the pet details for petId. One PetDetailBean reaches the listener through
     * getPetInfoSuccess, and a failure reaches it as a message string through onError.
     */
    override fun getPetInfo(petId: Int, listener: MinePetHomePageContract.OngetPetsHomePageListListener) {
        // subscribeOn moves the request off the calling thread. observeOn makes every callback
        // below, including onError, run on the main thread.
        ApiFactory.getInstance().getApi(Api::class.java)
                .getPetInfo(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PetDetailBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: PetDetailBean) {
                        listener.getPetInfoSuccess(t)
                    }

                    // A failed pet-info request is passed to the listener as an error message.
                    override fun onError(e: Throwable) {
                        val s = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(s)
                    }

                })

    }

    /**
     * Sends the vote for petId with the caller's map as the request data. A SimpleBean result is
     * forwarded through setPetVoteSuccess.
     */
    override fun setPetVote(petId: Int, map: Map<String, String>, listener: MinePetHomePageContract.OngetPetsHomePageListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .setPetVote(petId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: SimpleBean) {
                        listener.setPetVoteSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }

    /**
     * Gets the user record for userId and passes it on through getUserInfoSuccess. Unlike the
     * other methods here, it never calls listener.onError.
     */
    override fun getUserInfo(userId: Int, listener: MinePetHomePageContract.OngetPetsHomePageListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserInfo> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: UserInfo) {
                        listener.getUserInfoSuccess(t)
                    }

                    // A failure is turned into a message by RxExceptionUtil and shown as a toast,
                    // so the listener gets no callback at all when this request fails.
                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(RxExceptionUtil.exceptionHandler(e))
                    }

                })
    }

    /**
     * Takes only petId. The request always goes out with the fixed arguments 1 and 20, and the
     * caller cannot change them.
     */
    override fun getPetsAlbumList(petId: Int, listener: MinePetHomePageContract.OngetPetsHomePageListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .getPetHomePageAlbumList(petId,1,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MinePetHomePageAlbumBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: MinePetHomePageAlbumBean) {
                        listener.getPetsAlbumSuccess(t)
                    }

                    // Same error path as getPetInfo: the throwable becomes a message string before
                    // it reaches the listener.
                    override fun onError(e: Throwable) {
                        val s = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(s)
                    }

                })
    }

    /**
     * The caller's from and pageSize are handed to getPetHomePageFootPrintList together with
     * petId. The result reaches the listener through getPetsfootPrintListSuccess, and errors reach
     * it through onError as with getPetInfo.
     */
    override fun getPetsfootPrintList(petId: Int, from: Int,pageSize: Int, listener: MinePetHomePageContract.OngetPetsHomePageListListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
                .getPetHomePageFootPrintList(petId,pageSize,from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MinePetHomePageFootPrintBean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: MinePetHomePageFootPrintBean) {
                        listener.getPetsfootPrintListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        val s = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(s)
                    }

                })
    }
}
