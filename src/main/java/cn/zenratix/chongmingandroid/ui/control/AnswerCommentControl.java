/*
 * Sends an up or down vote on an answer comment and shows a success toast when an up vote is
 * accepted. The request runs on an RxJava io thread and the result arrives on the Android main
 * thread, where the toast is shown; no listener is told of the outcome.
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

public class AnswerCommentControl {

    private final Context mContext;

    public AnswerCommentControl(Context context){
        this.mContext = context;
    }

    public void setAnswerCommentVote(int id, boolean voteFor) {
        Map<String, String> map = new HashMap<>();
        // The boolean becomes the text "true" or "false" under the key "state", e.g. voteFor=false
        // sends state=false.
        map.put("state",voteFor+"");
        ApiFactory.getInstance().getApi(Api.class).answerCommentVote(id,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        // A down vote that succeeds, or any response whose code is not "200",
                        // shows nothing.
                        if (bean.getCode().equals("200") && voteFor) {
                            VoteToast.showSuccessToast(mContext);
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
}
