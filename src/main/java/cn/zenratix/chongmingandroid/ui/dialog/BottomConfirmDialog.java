/*
 * Confirmation dialog with a title taken from its arguments and confirm and cancel buttons.
 * Confirm runs the optional OnClickConfirmListener and then dismisses; cancel only dismisses.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class BottomConfirmDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private OnClickConfirmListener confirmListener;

    /**
     * The title goes into the arguments bundle that convertView reads; creating the dialog any
     * other way leaves getArguments() null there.
     */
    public static BottomConfirmDialog newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        BottomConfirmDialog bottomConfirmDialog = new BottomConfirmDialog();
        bottomConfirmDialog.setArguments(bundle);
        return bottomConfirmDialog;
    }

    /**
     * Returns this so the call can be chained after newInstance; a null listener is allowed.
     */
    public BottomConfirmDialog setOnClickConfirmListener(OnClickConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        tvTitle.setText(getArguments().getString("title"));
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_bottom_confirm;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            // The listener runs before dismiss, so it sees the dialog still showing; with no
            // listener set, confirm behaves like cancel.
            if (confirmListener != null) {
                confirmListener.onClickConfirmListener();
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnClickConfirmListener {
        void onClickConfirmListener();
    }
}
