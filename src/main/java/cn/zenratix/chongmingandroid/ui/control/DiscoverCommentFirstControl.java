/*
 * Fetches the first comment for a discover post by id and passes the response to a registered
 * listener. The request runs on an io thread and is observed on the main thread.
 * setOnAnswerCommentFirstListener must be called before the response arrives, since onNext invokes
 * the listener directly when the code is "200".
 */
package cn.zenratix.chongmingandroid.ui.control;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentFirstBean;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiscoverCommentFirstControl {

    private OnDiscoverCommentFirstListener mListener;

    //返回一个评论的结果，进行其他操作
    public void setAnswerVote(int discoverId) {
        ApiFactory.getInstance().getApi(Api.class).getDiscoverCommentFirst(discoverId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverCommentFirstBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscoverCommentFirstBean bean) {
                        // Responses with any code other than "200" produce no callback at all.
                        if (bean.getCode().equals("200")) {
                            mListener.onDiscoverCommentFirst(bean);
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
     * Stores the listener that onNext calls; replacing it before the response arrives redirects
     * that response.
     */
    public void setOnAnswerCommentFirstListener(OnDiscoverCommentFirstListener listener) {
        this.mListener = listener;
    }

    public interface OnDiscoverCommentFirstListener {
        void onDiscoverCommentFirst(DiscoverCommentFirstBean bean);
    }
}
