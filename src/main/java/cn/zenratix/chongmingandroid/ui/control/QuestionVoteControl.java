/*
 * Sends an up or down vote on a question, shows a success toast for an accepted up vote, and
 * reports to a listener whether the server accepted it. The request runs on an io thread and the
 * response is handled on the main thread. Callers either set the listener first or use the
 * three-argument overload, which does both steps in that order.
 */
package cn.zenratix.chongmingandroid.ui.control;

import android.content.Context;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class QuestionVoteControl {

    private OnQuestionVoteListener mListener;
    private final Context mContext;

    public QuestionVoteControl(Context context){
        this.mContext = context;
    }

    public void setQuestionVote(int questionId, final boolean voteFor) {
        Map<String, String> map = new HashMap<>();
        // The direction is sent as "true" or "false" under the key "state".
        map.put("state",voteFor+"");
        ApiFactory.getInstance().getApi(Api.class).questionVote(questionId,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        if (bean.getCode().equals("200")) {
                            if (voteFor) {
                                VoteToast.showSuccessToast(mContext);
                            }
                            if (mListener != null) {
                                // Here the flag means the server accepted the vote, not its
                                // direction: a successful down vote also reports true.
                                mListener.onQuestionVote(true);
                            }
                        } else {
                            // A response with any code other than "200" reports false.
                            if (mListener != null) {
                                mListener.onQuestionVote(false);
                            }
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

    /**
     * Sets the listener before sending so it is in place when the response arrives; it then stays
     * registered for later calls to the two-argument form.
     */
    public void setQuestionVote(int questionId, final boolean voteFor, OnQuestionVoteListener listener) {
        setOnQuestionVoteListener(listener);
        setQuestionVote(questionId, voteFor);
    }

    public void setOnQuestionVoteListener(OnQuestionVoteListener listener) {
        this.mListener = listener;
    }

    public interface OnQuestionVoteListener {
        void onQuestionVote(boolean voteState);
    }
}
