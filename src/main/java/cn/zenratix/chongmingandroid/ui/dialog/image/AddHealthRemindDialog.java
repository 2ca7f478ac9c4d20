/*
 * Shows a text prompt with cancel and confirm buttons and a tappable check row, and reports a
 * confirm or each check toggle to a caller-supplied listener. The caller fills an existing
 * instance through newInstance(content) and setListener before it is shown, and convertView then
 * puts the text in place. The check state lives only in isCheck and flips on every tap of the row.
 */
package cn.zenratix.chongmingandroid.ui.dialog.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class AddHealthRemindDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_check)
    LinearLayout tvCheck;
    private String mContent;
    private boolean isCheck = false;
    private OnClickListener listener;


    /**
     * Despite its name this creates nothing: it stores the text on this same instance and returns
     * it, and the text is kept only in a field, not in fragment arguments.
     */
    public AddHealthRemindDialog newInstance(String content) {
        mContent = content;
        return this;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public BaseAwesomeDialog setListener(OnClickListener onClickListener) {

        listener = onClickListener;

        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_add_health_remind;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Recreated from saved state, the dialog has neither its text nor its listener, so it
        // closes rather than show an empty prompt whose buttons reach nothing.
        if (listener == null) {
            dismiss();
            return;
        }

        tvContent.setText(mContent);

    }

    /**
     * All three taps arrive here; the switch tells them apart by view id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_check, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirmClick();
                }
                // Confirm dismisses whether or not a listener is set; cancel dismisses without
                // telling the listener.
                dismiss();
                break;
            case R.id.tv_check:
                // The flag flips before the listener is told, so it receives the new state: the
                // first tap sends true, the second sends false.
                isCheck = !isCheck;
                if (listener != null) {
                    listener.onCheckClick(isCheck);
                }
                // The icon is swapped after the callback, so it shows the state the listener was
                // just given.
                setCheckStatus(isCheck);
                break;
        }
    }

    private void setCheckStatus(boolean isCheck) {
        if (isCheck) {
            ivCheck.setImageResource(R.drawable.ic_circle_remind_check);
        } else {
            ivCheck.setImageResource(R.drawable.ic_circle_remind_uncheck);
        }
    }

    public interface OnClickListener {
        void onConfirmClick();

        void onCheckClick(boolean isCheckRemind);
    }
}
