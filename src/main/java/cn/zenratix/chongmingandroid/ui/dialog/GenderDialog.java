/*
 * Shows a two-choice dialog with an optional title and a cancel button, taking the title and both
 * option labels from newInstance arguments. convertView hides the title and any empty option, and
 * takes text colors from the base class's color fields or falls back to defaults. A click on an
 * option reports "first" or "second" to the listener and then dismisses.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import java.util.Objects;

/**
 * 性别选择dialog
 */
public class GenderDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.view_first)
    View viewFirst;
    @BindView(R.id.view_second)
    View viewSecond;
    /**
     * Receives the picked option; while null, picks only close the dialog.
     */
    private OnGenderClickListener listener;

    /**
     * Any of the three strings may be null or empty to hide that row.
     */
    public static GenderDialog newInstance(String title, String first, String second) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("first", first);
        args.putString("second", second);
        GenderDialog fragment = new GenderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // requireNonNull makes a dialog built without newInstance fail here with
        // NullPointerException.
        String title = Objects.requireNonNull(getArguments()).getString("title");
        String first = getArguments().getString("first");
        String second = getArguments().getString("second");

        // Text is set even when empty; the visibility below decides whether it shows.
        tvTitle.setText(title);
        // viewFirst follows the title here and is hidden again below when first is empty, so it
        // shows only when both are non-empty; newInstance("", "Male", "Female") hides the title
        // and viewFirst but shows both options.
        if (title != null && !title.isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            viewFirst.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
            viewFirst.setVisibility(View.GONE);
        }

        if (first != null && !first.isEmpty()) {
            tvFirst.setText(first);
            // A value above zero is used as a color resource id; zero or less falls back to
            // color_0075FF.
            if (firstColor > 0) {
                tvFirst.setTextColor(mContext.getResources().getColor(firstColor));
            } else {
                tvFirst.setTextColor(mContext.getResources().getColor(R.color.color_0075FF));
            }
        } else {
            viewFirst.setVisibility(View.GONE);
            tvFirst.setVisibility(View.GONE);
        }

        if (second != null && !second.isEmpty()) {
            tvSecond.setText(second);
            if (secondColor > 0) {
                tvSecond.setTextColor(mContext.getResources().getColor(secondColor));
            } else {
                tvSecond.setTextColor(mContext.getResources().getColor(R.color.color_0075FF));
            }
        } else {
            // viewSecond is only ever hidden, so otherwise it keeps the visibility the layout
            // gives it.
            viewSecond.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
        }

        // Cancel falls back to color_6D6D6D when cancelColor is not above zero.
        if (cancelColor > 0) {
            tvCancel.setTextColor(mContext.getResources().getColor(cancelColor));
        } else {
            tvCancel.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
        }
    }

    @OnClick({R.id.tv_first, R.id.tv_second, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                if (listener != null) {
                    // The listener gets the position key, not the label, so the caller maps it
                    // back to its own strings.
                    listener.onGenderClick("first");
                }
                dismiss();
                break;
            case R.id.tv_second:
                if (listener != null) {
                    listener.onGenderClick("second");
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns GenderDialog itself so it can be chained straight after newInstance.
     */
    public GenderDialog setGenderListener(OnGenderClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnGenderClickListener {
        void onGenderClick(String gender);

    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_gender;
    }
}
