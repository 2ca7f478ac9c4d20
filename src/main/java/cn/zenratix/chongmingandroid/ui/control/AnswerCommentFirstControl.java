/*
 * Fetches the first comment for a given question id and hands the response to a registered
 * listener. The call runs on an io thread and is observed on the main thread, so the listener runs
 * on the UI thread. A listener must be set with setOnAnswerCommentFirstListener before the
 * response arrives, since the success path calls it directly.
 */
package cn.zenratix.chongmingandroid.ui.control;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.AnswerCommentFirstBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AnswerCommentFirstControl {

    /**
     * Set by the setter and read only inside onNext once the response arrives.
     */
    private OnAnswerCommentFirstListener mListener;

    //返回一个评论的结果，进行其他操作
    public void setAnswerVote(int questionId) {
        ApiFactory.getInstance().getApi(Api.class).getAnswerCommentFirst(questionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerCommentFirstBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnswerCommentFirstBean bean) {
                        // Only a response coded "200" reaches the listener; any other code
                        // produces no callback.
                        if (bean.getCode().equals("200")) {
                            mListener.onAnswerCommentFirst(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setOnAnswerCommentFirstListener(OnAnswerCommentFirstListener listener) {
        this.mListener = listener;
    }

    public interface OnAnswerCommentFirstListener {
        void onAnswerCommentFirst(AnswerCommentFirstBean bean);
    }
}
