// Stand-in for YImagePicker 3.x RedBookSingleCropBottomBar: the crop screen's bottom bar, built in code: cancel
// and complete.
package com.ypx.imagepicker.views.redbook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ypx.imagepicker.utils.PStatusBarUtil;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

public class RedBookSingleCropBottomBar extends SingleCropControllerView {

    private TextView mComplete;

    public RedBookSingleCropBottomBar(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        FrameLayout bar = new FrameLayout(getContext());
        bar.setBackgroundColor(Color.BLACK);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextColor(Color.WHITE);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(dp(20), 0, dp(20), 0);
        cancel.setOnClickListener(v -> onBackPressed());
        bar.addView(cancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mComplete = new TextView(getContext());
        mComplete.setText("完成");
        mComplete.setTextColor(Color.WHITE);
        mComplete.setGravity(Gravity.CENTER);
        mComplete.setPadding(dp(20), 0, dp(20), 0);
        bar.addView(mComplete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50), Gravity.BOTTOM));
    }

    @Override
    public View getCompleteView() {
        return mComplete;
    }

    @Override
    public void setStatusBar() {
        if (getContext() instanceof Activity) {
            PStatusBarUtil.fullScreenWithCheckNotch((Activity) getContext(), Color.BLACK);
        }
    }

    @Override
    public void setCropViewParams(CropImageView cropImageView, ViewGroup.MarginLayoutParams params) {
        params.bottomMargin = dp(50);
    }
}
