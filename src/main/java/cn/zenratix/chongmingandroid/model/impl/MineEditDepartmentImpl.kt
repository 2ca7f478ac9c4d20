/*
 * Loads the department list for the edit screen from the remote API and reports it to a callback
 * listener. The caller's map is passed unchanged to Api.getMineEditDepartmentList. The request
 * runs on the RxJava io scheduler and its callbacks arrive on the Android main thread, so the
 * listener may touch views.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineEditDepartmentContract
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineEditDepartmentImpl : MineEditDepartmentContract.MineEditDepartmentModel {

    override fun getEditDepartmentList(map:HashMap<String,Any>,listener: MineEditDepartmentContract.OnEditDepartmentListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .getMineEditDepartmentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineEditDepartmentBean>{
                    override fun onNext(t: MineEditDepartmentBean) {
                        listener.getEditDepartmentListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        // The throwable becomes a readable message through RxExceptionUtil before
                        // onError, so the listener never sees the exception object itself.
                        var  errorMsg=RxExceptionUtil.exceptionHandler(e)
                        listener.onError(errorMsg)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }
}
