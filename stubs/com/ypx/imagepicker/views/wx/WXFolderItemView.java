// Stand-in for YImagePicker 3.x WXFolderItemView: a folder row built in code: cover, name and count.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {

    private ImageView mCover;
    private TextView mName;

    public WXFolderItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(12), dp(6), dp(12), dp(6));
        mCover = new ImageView(getContext());
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mCover.setBackgroundColor(Color.LTGRAY);
        row.addView(mCover, new LinearLayout.LayoutParams(dp(56), dp(56)));
        mName = new TextView(getContext());
        mName.setTextColor(Color.BLACK);
        mName.setPadding(dp(12), 0, 0, 0);
        row.addView(mName);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void displayCoverImage(ImageSet imageSet, IPickerPresenter presenter) {
        if (imageSet.getCover() != null) {
            presenter.displayImage(mCover, imageSet.getCover(), dp(56), true);
        }
    }

    @Override
    public void loadItem(ImageSet imageSet) {
        mName.setText(imageSet.name + "（" + imageSet.imageItems.size() + "）");
    }
}
