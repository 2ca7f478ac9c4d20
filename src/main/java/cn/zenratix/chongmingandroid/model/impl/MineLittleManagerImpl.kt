/*
 * Fetches and submits pet-manager data for MineLittleManagerContract. Each method gets the Api
 * client from ApiFactory, runs the request on the RxJava IO scheduler, and switches to the Android
 * main thread before calling the listener passed in. Results go to a method-specific success
 * callback. Every failure goes through RxExceptionUtil.exceptionHandler and then listener.onError.
 * No state is kept between calls, so they can be made in any order.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineLittleManagerContract
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineLittleManagerImpl : MineLittleManagerContract.MineLittleManagerModel {

    /**
     * Sends the query map to the list endpoint. size is never sent to the server; it is only
     * handed back with the response, so a call with size 10 ends in
     * getLittleManagerListSuccess(bean, 10).
     */
    override fun getLittleManagersList(size:Int,map: HashMap<String, Any>, listener: MineLittleManagerContract.OnLittleManagerListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).getMineLittleManagerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineLittleManagerBean> {
                    // The Disposable is not stored, so this model gives callers no handle to
                    // cancel the request.
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: MineLittleManagerBean) {
                        listener.getLittleManagerListSuccess(t,size)
                    }

                    // Converts the Throwable into the value listener.onError expects through
                    // RxExceptionUtil; this runs on the main thread because of observeOn above.
                    override fun onError(e: Throwable) {
                        val error = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(error)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Takes no request parameters. The same listener type as the list call receives the health
     * remind result through its own success method.
     */
    override fun getHealthnoteRemindsList(listener: MineLittleManagerContract.OnLittleManagerListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).getMineLittleManagerPetHealthRemindList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineLittleManagerHealthBean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: MineLittleManagerHealthBean) {
                        listener.getHealthnoteRemindsListSuccess(t)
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
     * Posts the string map to add health notes. The server reply arrives as a SimpleBean and is
     * passed on without further checking here.
     */
    override fun addPetsHealthNotes(map: Map<String, String>, listener: MineLittleManagerContract.OnLittleManagerListListener) {
        ApiFactory.getInstance().getApi(Api::class.java).addPetHealthNotesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SimpleBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: SimpleBean) {
                        listener.addPetsHealthNotesSuccess(t)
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
