/*
 * General confirm dialog with optional content text, a cancel view that only closes, and a confirm
 * view that notifies a listener and then closes. The content comes in through the arguments and is
 * applied in convertView. The title and confirm label can be changed afterwards through setters,
 * once the views are bound.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;

public class CommonDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Optional; when it is null, confirm just closes.
     */
    private OnClickListener listener;


    public static CommonDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("dialog_content", content);
        CommonDialog launchDialog = new CommonDialog();
        launchDialog.setArguments(bundle);
        return launchDialog;
    }

    /**
     * Returns this so the call can be chained, typed as BaseAwesomeDialog.
     */
    public BaseAwesomeDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void onConfirmClick();
    }

    /**
     * Dereferences a bound view, so it must be called after the binding has run.
     */
    public void setTitleText(String s) {
        tvTitle.setText(s);
    }

    public void setTvConfirmText(String s) {
        tvConfirm.setText(s);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener runs before dismiss, so it can still act while the dialog is
                // showing.
                if (listener != null) listener.onConfirmClick();
                dismiss();
                break;
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        String dialog_content = getArguments().getString("dialog_content");

        tvDialogContent.setText(dialog_content);
        // Null or empty content hides the content view entirely.
        tvDialogContent.setVisibility(ObjectUtils.isEmpty(dialog_content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_common;
    }
}
