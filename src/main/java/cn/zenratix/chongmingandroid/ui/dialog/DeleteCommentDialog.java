/*
 * Shows a confirm-or-cancel dialog that deletes one item on the server, chosen by a type string
 * and an int id passed in through newInstance. convertView copies the arguments into mType and mID
 * when the view is built. A delete click picks one of three API calls by type, starts it on the IO
 * scheduler and dismisses at once. The reply arrives on the main thread, and a code of "200" calls
 * the registered listener so the host can react.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeleteCommentDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Called after a successful delete; while it is null a success is dropped without notice.
     */
    private OnDeleteCommentListener listener;

    /**
     * Stores the id under "ID" and the type under "type", the same keys convertView reads, so a
     * dialog built without this factory has no arguments and fails there.
     */
    public static DeleteCommentDialog newInstance(String type, int id) {
        Bundle args = new Bundle();
        args.putInt("ID", id);
        args.putString("type", type);
        DeleteCommentDialog fragment = new DeleteCommentDialog();
        fragment.setArguments(args);
        return fragment;
    }
    private String mType;
    private int mID;

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Read each time the view is built, so the click handler sees the values given to
        // newInstance.
        mID = getArguments().getInt("ID");
        mType = getArguments().getString("type");
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Types other than DISCOVER, ANSWER and ANSWER_COMMENT send no request but still
                // close the dialog; for example newInstance("ANSWER", 42) leads to
                // deleteAnswer(42).
                if ("DISCOVER".equals(mType)) {
                    deleteComment(mID);
                } else if ("ANSWER".equals(mType)) {
                    deleteAnswer(mID);
                }else if ("ANSWER_COMMENT".equals(mType)){
                    deleteAnswerComment(mID);
                }
                // Dismissal does not wait for the reply: the request keeps running, so the
                // listener may be called after the dialog has closed.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Sends the delete for a discover comment; the three delete methods differ only in the API
     * call they make.
     */
    private void deleteComment(int id) {
        ApiFactory.getInstance().getApi(Api.class)
                .deleteComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Only a code of "200" counts as success; any other code, or a failure
                        // reaching onError, leaves the listener uncalled.
                        if (simpleBean.getCode().equals("200") && listener != null) {
                            listener.onDeleteCommentSuccess();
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
     * Same flow as deleteComment against the answer call, reporting success through the same
     * onDeleteCommentSuccess callback.
     */
    private void deleteAnswer(int id) {
        ApiFactory.getInstance().getApi(Api.class)
                .deleteAnswer(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if (simpleBean.getCode().equals("200") && listener != null) {
                            listener.onDeleteCommentSuccess();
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
     * Same flow again for a comment on an answer.
     */
    private void deleteAnswerComment(int id) {
        ApiFactory.getInstance().getApi(Api.class)
                .deleteAnswerComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if (simpleBean.getCode().equals("200") && listener != null) {
                            listener.onDeleteCommentSuccess();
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
     * Returns this typed as the base dialog so calls can be chained; it must be set before the
     * reply arrives or the success is missed.
     */
    public BaseAwesomeDialog setDeleteCommentListener(OnDeleteCommentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * One callback serves all three delete kinds, so the call alone does not tell the host which
     * kind succeeded.
     */
    public interface OnDeleteCommentListener {
        void onDeleteCommentSuccess();
    }

    /**
     * The inflated layout must hold tv_delete and tv_cancel, which the binding requires.
     */
    @Override
    public int intLayoutId() {
        return R.layout.dialog_delete_comment;
    }
}
