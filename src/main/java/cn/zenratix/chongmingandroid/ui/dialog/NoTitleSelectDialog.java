/*
 * Shows two caller-labelled options and a cancel item, and tells an optional listener which option
 * was tapped as the number 1 or 2. newInstance stores the labels under "choice_1" and "choice_2",
 * and convertView copies them into the two text views. Each of the three taps dismisses the
 * dialog. Cancel closes the dialog without calling the listener.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class NoTitleSelectDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_choice_1)
    TextView tvChoice1;
    @BindView(R.id.tv_choice_2)
    TextView tvChoice2;
    private OnNoTitleChoiceListener listener;

    /**
     * Either label may be null, and setText then shows an empty view.
     */
    public static NoTitleSelectDialog newInstance(String choice1, String choice2) {
        Bundle args = new Bundle();
        args.putString("choice_1", choice1);
        args.putString("choice_2", choice2);
        NoTitleSelectDialog dialog = new NoTitleSelectDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns the dialog so the call can be chained after newInstance. With a null listener the
     * choices only dismiss the dialog.
     */
    public BaseAwesomeDialog setNoTitleChoiceListener(OnNoTitleChoiceListener listener){

        this.listener = listener;

        return this;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {

        // getArguments() is non-null only for instances made by newInstance.
        String choice1 = getArguments().getString("choice_1");
        String choice2 = getArguments().getString("choice_2");

        tvChoice1.setText(choice1);
        tvChoice2.setText(choice2);

    }

    public interface OnNoTitleChoiceListener{
        /**
         * choice is 1 for the first option and 2 for the second. Cancel produces no call.
         */
        void onNoTitleChoice(int choice);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_no_title_select;
    }

    @OnClick({R.id.tv_choice_1, R.id.tv_choice_2, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_1:
                if (listener!=null){
                    // The listener runs before dismiss(), so it executes while the dialog is still
                    // showing.
                    listener.onNoTitleChoice(1);
                }
                dismiss();
                break;
            case R.id.tv_choice_2:
                if (listener!=null){
                    listener.onNoTitleChoice(2);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
