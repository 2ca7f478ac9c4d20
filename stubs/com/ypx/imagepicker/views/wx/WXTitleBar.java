// Stand-in for YImagePicker 3.x WXTitleBar: the picker's title bar, built in code: back, the folder's name (opens
// the folder list) and the complete button showing how many items are picked.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.utils.PCornerUtils;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.List;

public class WXTitleBar extends PickerControllerView {

    private TextView mBack;
    private TextView mTitle;
    private TextView mComplete;
    private String mCompleteText;
    private boolean mCanToggleFolderList;
    private int mSelectedColor;
    private int mUnselectedColor;

    public WXTitleBar(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        mCompleteText = "完成";
        mCanToggleFolderList = true;
        mSelectedColor = Color.WHITE;
        mUnselectedColor = Color.WHITE;
        setMinimumHeight(dp(50));
        setBackgroundColor(Color.WHITE);

        mBack = new TextView(getContext());
        mBack.setText("返回");
        mBack.setTextColor(Color.BLACK);
        mBack.setGravity(Gravity.CENTER);
        mBack.setPadding(dp(15), 0, dp(15), 0);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(50), Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(getContext());
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(17);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(50), Gravity.CENTER));

        mComplete = new TextView(getContext());
        mComplete.setGravity(Gravity.CENTER);
        mComplete.setPadding(dp(12), dp(5), dp(12), dp(5));
        FrameLayout.LayoutParams completeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        completeParams.rightMargin = dp(12);
        addView(mComplete, completeParams);
        showCount(0);
    }

    /** The complete button's text; the picked count is shown after it in brackets. */
    public void setCompleteText(String text) {
        int bracket = text.indexOf('(');
        mCompleteText = bracket >= 0 ? text.substring(0, bracket) : text;
        showCount(0);
    }

    /** The complete button's text colour with items picked and with none. */
    public void setCompleteTextColor(int selectedColor, int unselectedColor) {
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;
        showCount(0);
    }

    public void setCanToggleFolderList(boolean canToggleFolderList) {
        mCanToggleFolderList = canToggleFolderList;
    }

    private void showCount(int count) {
        mComplete.setText(mCompleteText + "(" + count + ")");
        mComplete.setEnabled(count > 0);
        mComplete.setTextColor(count > 0 ? mSelectedColor : mUnselectedColor);
        mComplete.setBackground(PCornerUtils.cornerDrawableAndStroke(count > 0 ? 0xFFFFD24D : 0xFF9E9E9E, dp(4), 0, 0));
    }

    @Override
    public View getCanClickToCompleteView() {
        return mComplete;
    }

    @Override
    public View getCanClickToToggleFolderListView() {
        return mCanToggleFolderList ? mTitle : null;
    }

    @Override
    public View getCanClickToCancelView() {
        return mBack;
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(mCanToggleFolderList ? title + " ▾" : title);
    }

    @Override
    public void onImageSetSelected(List<ImageItem> selectedList, BaseSelectConfig selectConfig) {
        showCount(selectedList.size());
    }
}
