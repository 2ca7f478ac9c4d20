/*
 * Implements the relation-discover contract's model with four independent requests made through
 * the Api interface from ApiFactory: a relation call for a pet, a paged discover list, a paged
 * question list and a totals query. Each request subscribes on the RxJava io scheduler and
 * delivers its results on the Android main thread, so OnMineRelationListener callbacks run on the
 * UI thread. A success reply goes to one typed listener callback per method. Every failure is
 * first passed through RxExceptionUtil.exceptionHandler and then given to listener.onError. The
 * class holds no state, so its methods can be called in any order.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineRelationDiscoverContract.MineSearchAllModel
import cn.zenratix.chongmingandroid.contract.MineRelationDiscoverContract.OnMineRelationListener
import cn.zenratix.chongmingandroid.model.entity.MineRelationDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineRelationQuestionBean
import cn.zenratix.chongmingandroid.model.entity.MineRelationTotalBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * MineSearchAllModel here is the nested type of MineRelationDiscoverContract, not the one in
 * MineSearchAllContract; the two only share a simple name.
 */
class MineRelationDiscoverModelImpl : MineSearchAllModel {
    override fun getRelation(
        map: Map<String, Any>,
        petId: Int,
        listener: OnMineRelationListener
    ) {
        // The Api method takes petId before map, the reverse of this method's parameter order, and
        // the map is passed on unchanged.
        ApiFactory.getInstance().getApi(Api::class.java)
            .getRelation(petId, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SimpleBean> {
                override fun onNext(t: SimpleBean) {
                    listener.getRelationSuccess(t)
                }

                // The listener never receives the raw Throwable, only the value that
                // RxExceptionUtil.exceptionHandler returns for it.
                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {

                }

                // The Disposable is discarded, so nothing in this class can cancel the request
                // once it is subscribed.
                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    override fun getRelationDiscoverList(
        userId: Int,
        pageNo: Int,
        pageSize: Int,
        withoutPet: Int,
        listener: OnMineRelationListener
    ) {
        // pageNo, pageSize and withoutPet are forwarded as given, with no range checks here, so
        // any paging rules are left to the caller and the API.
        ApiFactory.getInstance().getApi(Api::class.java)
            .getRelationDiscoverList(userId, pageNo, pageSize, withoutPet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineRelationDiscoverBean> {
                override fun onNext(t: MineRelationDiscoverBean) {
                    listener.getRelationDiscoverListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    override fun getRelationQuestionList(
        userId: Int,
        pageNo: Int,
        pageSize: Int,
        withoutPet: Int,
        listener: OnMineRelationListener
    ) {
        // This follows the same flow and takes the same four arguments as getRelationDiscoverList,
        // but the reply is a MineRelationQuestionBean and a success goes to
        // getRelationQuestionListSuccess.
        ApiFactory.getInstance().getApi(Api::class.java)
            .getRelationQuestionList(userId, pageNo, pageSize, withoutPet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineRelationQuestionBean>{
                override fun onNext(t: MineRelationQuestionBean) {
                    listener.getRelationQuestionListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * This call takes no paging arguments; only userId and withoutPet are sent to the API.
     */
    override fun getRelationTotal(userId: Int, withoutPet: Int, listener: OnMineRelationListener) {
        ApiFactory.getInstance().getApi(Api::class.java)
            .getRelationTotal(userId, withoutPet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineRelationTotalBean>{
                override fun onNext(t: MineRelationTotalBean) {
                    listener.getRelationToatalSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val s = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(s)
                }

                // Completion is not reported, so the listener learns of success only through
                // onNext.
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }


}
