/*
 * Builds a centred two-button confirm dialog whose title, description, button labels and button
 * colours travel in the fragment arguments set by newInstance. convertView finds the four text
 * views and fills them from those arguments, applying a description colour if one was set
 * beforehand with the chainable setDescColor. A tap on either button reports a fixed string to the
 * registered listener and then dismisses. The setTv and setBtnColor methods change the views after
 * they exist.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;

public class ConfirmDialog extends BaseAwesomeDialog {


    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvDismiss;
    private TextView tvCancel;
    private OnConfirmClickListener listener;
    /**
     * Zero means no override: convertView keeps the layout's description colour unless a non-zero
     * colour was set before it ran.
     */
    private int descColor;

    public ConfirmDialog setConfirmListener(OnConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * leftColor paints the dismiss button and rightColor the cancel button; both go straight to
     * setTextColor, so they must be colour values rather than resource ids.
     */
    public static ConfirmDialog newInstance(String title, String desc, String dismiss, String cancel, int leftColor, int rightColor) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", desc);
        args.putString("dismissStr", dismiss);
        args.putString("cancelStr", cancel);
        args.putInt("leftColor", leftColor);
        args.putInt("rightColor", rightColor);
        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(args);

        return fragment;


    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_center_confirm;
    }

    public ConfirmDialog setDescColor(int descColor) {
        this.descColor = descColor;
        return this;
    }


    private void initView() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvDismiss = rootView.findViewById(R.id.tvDismiss);
        tvCancel = rootView.findViewById(R.id.tvCancel);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        initView();

        String title = getArguments().getString("title");
        String desc = getArguments().getString("desc");
        String dismissStr = getArguments().getString("dismissStr");
        String cancelStr = getArguments().getString("cancelStr");
        int leftColor = getArguments().getInt("leftColor");
        int rightColor = getArguments().getInt("rightColor");
        tvTitle.setText(title);
        tvDesc.setText(desc);
        // An empty or null description hides the view instead of leaving a blank line.
        tvDesc.setVisibility(ObjectUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        if (descColor != 0) {
            tvDesc.setTextColor(descColor);
        }
        tvDismiss.setText(dismissStr);
        tvDismiss.setTextColor(leftColor);
        tvCancel.setText(cancelStr);
        tvCancel.setTextColor(rightColor);
    }


    /**
     * tvCancel reports "confirm" and tvDismiss reports "dismiss"; in both cases the listener, if
     * one is set, runs before dismiss.
     */
    @OnClick({R.id.tvDismiss, R.id.tvCancel})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tvCancel) {
            if (listener != null) {
                listener.onConfirmClick("confirm");
            }
            dismiss();
        } else if (i == R.id.tvDismiss) {
            if (listener != null) {
                listener.onConfirmClick("dismiss");
            }
            dismiss();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String clickType);
    }


    /**
     * These setters write to views found in initView, so they work only after convertView has run;
     * before that the fields are null.
     */
    public void setTvTitle(String content) {
        this.tvTitle.setText(content);
    }


    public void setTvDesc(String content) {
        this.tvDesc.setText(content);
    }

    public void setTvDismiss(String content) {
        this.tvDismiss.setText(content);
    }


    public void setTvCancel(String content) {
        this.tvCancel.setText(content);

    }


    public void setBtnColor(int leftColor, int rightColor) {
        this.tvDismiss.setTextColor(leftColor);
        this.tvCancel.setTextColor(rightColor);
    }

}
