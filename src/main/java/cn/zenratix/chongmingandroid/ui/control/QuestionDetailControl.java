/*
 * Loads the details of a question by a long id and forwards each response unchanged to a listener
 * on the main thread. No code check is made here, so the listener also receives responses whose
 * code is not "200" and must read the code itself.
 */
package cn.zenratix.chongmingandroid.ui.control;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuestionDetailControl {
    private OnQuestionDetailListentr listentr;


    public void getQuestionDetail(long id){
        ApiFactory.getInstance().getApi(Api.class)
                .getQuestionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestionDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionDetailBean bean) {
                        // The listener is called directly, so setDiscoverDetailListener must have
                        // been called before the response arrives.
                        listentr.onQuestionDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers the OnQuestionDetailListentr that onNext calls; a later call replaces it.
     */
    public void setDiscoverDetailListener(OnQuestionDetailListentr listentr){
        this.listentr = listentr;
    }

    public interface OnQuestionDetailListentr{
        void onQuestionDetail(QuestionDetailBean bean);
    }
}
