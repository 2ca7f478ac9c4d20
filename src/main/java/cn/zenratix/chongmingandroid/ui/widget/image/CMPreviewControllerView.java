/*
 * Builds its controls in code rather than from a layout: getLayoutId returns 0, and initView adds
 * a single white back label whose click calls onBackPressed.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ypx.imagepicker.views.base.PreviewControllerView;

/**
 * Controls over the picker's full-screen preview: a back button at the top left.
 */
public class CMPreviewControllerView extends PreviewControllerView {

    public CMPreviewControllerView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        TextView back = new TextView(getContext());
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setGravity(Gravity.CENTER);
        // The padding enlarges the tap area around the text.
        back.setPadding(dp(16), dp(12), dp(16), dp(12));
        back.setOnClickListener(v -> onBackPressed());
        // WRAP_CONTENT with TOP and START keeps the label at its own size in the leading top
        // corner, which moves to the right in right-to-left layouts.
        addView(back, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }
}
