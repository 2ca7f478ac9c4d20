/*
 * Composite top bar that inflates a fixed layout into itself and exposes setters for a back
 * button, title, right-hand menu and status bar spacer. Setting the back image, title or right
 * menu image also makes the matching views visible, so callers need not show them separately.
 */
package com.example.myutilslibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myutilslibrary.R;

public class XTopBarView extends FrameLayout {

    private XStatusBarHolderView statusBarView;
    private View backView;
    private ImageView ivBack;
    private TextView tvTitle;
    private View rightView;
    private TextView tvRightMenu;
    private ImageView ivRightMenu;

    public XTopBarView(Context context) {
        this(context, null);
    }

    public XTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as parent adds the layout as a child, so the lookups below search
        // that tree and each id must exist in it.
        inflate(getContext(), R.layout.x_view_top_bar, this);
        statusBarView = findViewById(R.id.view_status_bar_holder);
        backView = findViewById(R.id.rl_top_bar_back);
        ivBack = findViewById(R.id.iv_top_bar_back);
        tvTitle = findViewById(R.id.tv_top_bar_title);
        rightView = findViewById(R.id.rl_top_bar_right);
        tvRightMenu = findViewById(R.id.tv_top_bar_right_menu);
        ivRightMenu = findViewById(R.id.iv_top_bar_menu);
    }

    public void setBgAlpha(int alpha) {
        // Child 0 is the inflated layout root, and its background must be non-null here.
        Drawable background = getChildAt(0).getBackground();
        // mutate gives this drawable its own state, so the alpha (0 transparent to 255 opaque)
        // does not change other views sharing the resource.
        background.mutate().setAlpha(alpha);
    }

    public void setBackImageRes(int imgRes) {
        backView.setVisibility(VISIBLE);
        ivBack.setVisibility(VISIBLE);
        ivBack.setImageResource(imgRes);
    }

    public void setTitle(String title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setTitle(int title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setRightMenuImageRes(int imgRes) {
        rightView.setVisibility(VISIBLE);
        ivRightMenu.setVisibility(VISIBLE);
        ivRightMenu.setImageResource(imgRes);
    }

    public void setRightClick(OnClickListener onClickListener) {
        // The listener is set on the whole right container, so a tap on the text or the icon
        // triggers it.
        rightView.setOnClickListener(onClickListener);
    }

    public void setBackClick(OnClickListener onClickListener) {
        backView.setOnClickListener(onClickListener);
    }

    /**
     * GONE removes the spacer's height from the bar, while INVISIBLE keeps it.
     */
    public void setStatusBarHolderVisibility(int visibility) {
        statusBarView.setVisibility(visibility);
    }

}
