/*
 * Offers three taps, for leaving without saving, for saving, and for cancelling. The showSave
 * flag, read in convertView, decides whether the save option and its view_save companion are
 * shown. The save and no-save taps call an optional IClickPetBackListener, and only cancel
 * dismisses the dialog.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class PetBackDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_no_save)
    TextView tvNoSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.view_save)
    View viewSave;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private IClickPetBackListener listener;

    /**
     * Passes no arguments bundle, so the dialog's content depends only on showSave and on the
     * listener.
     */
    public static PetBackDialog newInstance() {
        return new PetBackDialog();
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {

        // viewSave and tvSave always toggle together. GONE also removes them from the layout, so
        // the remaining items close the gap.
        if (showSave) {
            viewSave.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
        } else {
            viewSave.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);

        }

    }

    public interface IClickPetBackListener {
        void onClickSaveListener();

        void onClickBackListener();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pet_back;
    }

    @OnClick({R.id.tv_no_save, R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Neither this branch nor the save branch calls dismiss(), so the dialog stays open
            // after the callback returns unless something else closes it.
            case R.id.tv_no_save:
                if (listener != null) {
                    listener.onClickBackListener();
                }
                break;
            case R.id.tv_save:
                if (listener != null) {
                    listener.onClickSaveListener();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns the dialog so the call can be chained after newInstance. A null listener makes the
     * save and no-save taps do nothing.
     */
    public BaseAwesomeDialog setClickPetBackListener(IClickPetBackListener listener) {
        this.listener = listener;

        return this;
    }
}
