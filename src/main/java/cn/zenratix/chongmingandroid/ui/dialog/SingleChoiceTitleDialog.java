/*
 * Shows a title, a cancel option and one confirm choice. newInstance stores both texts as
 * arguments, and convertView puts them on the views. Cancel dismisses the dialog; confirm only
 * calls the listener and leaves dismissal to the caller.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class SingleChoiceTitleDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_choice)
    TextView tvChoice;


    /**
     * Optional; when unset, the confirm tap does nothing.
     */
    private OnSingleChoiceListener listener;

    public static SingleChoiceTitleDialog newInstance(String title, String choice) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Choice", choice);

        SingleChoiceTitleDialog dialog = new SingleChoiceTitleDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_single_choice_title;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // getArguments returns null when the dialog was not created through newInstance, and the
        // next line then throws.
        Bundle bundle = getArguments();
        String title = bundle.getString("Title");
        String choice = bundle.getString("Choice");
        tvTitle.setText(title);
        tvChoice.setText(choice);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_choice})
    public void onViewClicked(View view) {
        // Tapping confirm keeps the dialog open; ShareQuestionDialog relies on its own dismissal
        // after the delete request ends.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_choice:
                if (listener != null) {
                    listener.onSingleChoiceSuccess();
                }
                break;
        }
    }

    /**
     * Returns the base type so callers can keep chaining base setters such as setShowBottom and
     * setOutCancel.
     */
    public BaseAwesomeDialog  setSingleChoiceListener(OnSingleChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSingleChoiceListener {
        //选择确定
        void onSingleChoiceSuccess();
    }

}
