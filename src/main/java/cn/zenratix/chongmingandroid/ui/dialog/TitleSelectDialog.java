/*
 * Shows a title and a message with cancel and confirm actions. newInstance stores both strings in
 * the arguments and convertView copies them into the text views; cancel dismisses the dialog,
 * while confirm only notifies the listener set through setTitleChoiceListener and does not
 * dismiss.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

public class TitleSelectDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The content id comes from the image picker library's R class, so the layout must use that id
     * for this view to bind.
     */
    @BindView(com.ypx.imagepicker.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private OnTitleChoiceListener listener;

    public static TitleSelectDialog newInstance(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        TitleSelectDialog dialog = new TitleSelectDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_title_dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");
        // Missing title or content arguments give null, which leaves the text views empty.
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm does nothing and the dialog stays open.
                if (listener != null) listener.onTitleChoice();
                break;
        }
    }

    /**
     * Returns the base type so setup calls can be chained.
     */
    public BaseAwesomeDialog setTitleChoiceListener(OnTitleChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTitleChoiceListener {
        void onTitleChoice();
    }
}
