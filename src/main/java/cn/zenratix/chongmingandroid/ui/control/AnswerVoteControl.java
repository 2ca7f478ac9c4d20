/*
 * Sends an up or down vote for an answer by id. Once the server answers with code "200", it shows
 * a success toast for an up vote and tells any listener which way the vote went. The request runs
 * on an RxJava io thread and the response is handled on the Android main thread.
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

public class AnswerVoteControl {

    private OnAnswerVoteListener mListener;
    private final Context mContext;

    public AnswerVoteControl(Context context){
        this.mContext = context;
    }

    public void setAnswerVote(int questionId, final boolean voteFor) {
        Map<String, String> map = new HashMap<>();
        // The vote travels as the map entry "state" with the text "true" or "false".
        map.put("state",voteFor+"");
        ApiFactory.getInstance().getApi(Api.class).answerVote(questionId,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        // A response with any other code triggers neither the toast nor the
                        // listener, so callers hear only about accepted votes.
                        if (bean.getCode().equals("200")) {
                            if (voteFor) {
                                VoteToast.showSuccessToast(mContext);
                            }
                            if (mListener != null) {
                                // Passes back the requested direction rather than a server value,
                                // e.g. a successful down vote reports false.
                                mListener.onAnswerVote(voteFor);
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

    public interface OnAnswerVoteListener {
        void onAnswerVote(boolean voteFor);
    }
}
