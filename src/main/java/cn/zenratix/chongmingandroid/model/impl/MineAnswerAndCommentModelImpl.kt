/*
 * Fetches the user's answer-and-comment list from the remote API and hands the outcome to a
 * callback listener. The request map goes unchanged to Api.getMineAnswerCommentList. The network
 * call runs on the RxJava io scheduler and results arrive on the Android main thread, so listener
 * methods can update views directly.
 */
package cn.zenratix.chongmingandroid.model.impl

import cn.zenratix.chongmingandroid.api.Api
import cn.zenratix.chongmingandroid.contract.MineAnswerAndCommentContract
import cn.zenratix.chongmingandroid.model.entity.MineAnswerAndCommentBean
import cn.zenratix.chongmingandroid.util.network.ApiFactory
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineAnswerAndCommentModelImpl : MineAnswerAndCommentContract.MineAnswerAndCommentModel {

    override fun getAnswerAndCommentList(map:HashMap<String,Any>,listener: MineAnswerAndCommentContract.OnMineAnswerAndCommentListListener) {
        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .getMineAnswerCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineAnswerAndCommentBean>{
                    override fun onNext(t: MineAnswerAndCommentBean) {
                        listener.getAnswerAndCommentListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        // RxExceptionUtil turns the throwable into a message string before it
                        // reaches the listener, so callers get text rather than the exception
                        // object.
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
