/*
 * Shows one caller-labelled action and a cancel item, can draw the action in a chosen text colour,
 * and notifies a listener when the action is tapped. newInstance stores the label under "choice",
 * and convertView applies the label and the colour. The colour is read only in convertView, so
 * setSelectTitleFont must be called before the dialog's view is built. A tap on cancel only
 * dismisses.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class NoTitleSingleChoiceDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    private OnClickSingleChoiceListener listener;
    /**
     * Zero stands for no custom colour. An ARGB value of 0, which is fully transparent, can
     * therefore never be applied.
     */
    private int mColor;

    public static NoTitleSingleChoiceDialog newInstance(String choice) {

        Bundle bundle = new Bundle();
        bundle.putString("choice", choice);
        NoTitleSingleChoiceDialog dialog = new NoTitleSingleChoiceDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Expects a colour int rather than a resource id, because the value goes straight to
     * setTextColor.
     */
    public void setSelectTitleFont(int color){
        this.mColor = color;
    }

    public BaseAwesomeDialog setClickSingleChoiceListener(OnClickSingleChoiceListener listener){

        this.listener = listener;

        return this;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {


        String choice = getArguments().getString("choice");


        tvChoice.setText(choice);
        // For example, passing 0xFFFF0000 makes the label red. If the method is never called,
        // mColor stays 0 and the layout's own colour is kept.
        if (mColor !=0){
            tvChoice.setTextColor(mColor);
        }


    }

    public interface OnClickSingleChoiceListener{
        void clickSingleChoice();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_no_title_single_choice;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_choice:
                // With a listener set, the callback runs and then the dialog closes. With none,
                // tapping the action does nothing and the dialog stays open.
                if (listener!=null){
                    listener.clickSingleChoice();
                    dismiss();
                }
                break;
        }
    }
}
