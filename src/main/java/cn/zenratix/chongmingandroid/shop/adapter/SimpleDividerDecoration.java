/*
 * Draws a fixed-thickness divider after each visible RecyclerView child: to the right of children
 * in a horizontal LinearLayoutManager, and below them otherwise. getItemOffsets reserves
 * dividerSize pixels on that side of every child, and onDrawOver paints the drawable into that
 * same gap. The two methods must therefore agree on orientation and size. When no drawable is
 * supplied, R.drawable.line_divider is used.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * The thickness in pixels, used both as the reserved offset and as the drawn extent of the
     * divider.
     */
    private final int mDividerSize;
    private final Drawable mDivider;

    public SimpleDividerDecoration(Context context, int dividerSize) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        mDividerSize = dividerSize;
    }

    public SimpleDividerDecoration(Context context, Drawable divider, int dividerSize) {
        // A null drawable falls back to the same default that the two-argument constructor uses.
        if (divider == null) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        } else {
            mDivider = divider;
        }
        mDividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Every layout manager other than a horizontal LinearLayoutManager, including non-linear
        // ones, gets a bottom offset. The offset is also applied to the last item, so a gap
        // follows it; for example, a dividerSize of 2 adds 2px under every item.
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mDividerSize, 0);
        } else {
            outRect.set(0, 0, 0, mDividerSize);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The bounds start from the padded content area. In horizontal mode top and bottom stay at
        // the padding limits while left and right are recomputed for each child; in vertical mode
        // the roles are reversed.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        //遍历recyclerView的子view为子view重新绘制
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            //获取child的layoutParams
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // For example, a child with right edge 300, rightMargin 8 and size 2 gets a
                // divider from x=308 to x=310, spanning the full padded height.
                left = child.getRight() + layoutParams.rightMargin;
                right = left + mDividerSize;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            } else {
                //根据child的layoutParams的底部位置以及本身的子view增加量算出上下的位置
                top = child.getBottom() + layoutParams.bottomMargin;
                // For example, a child with bottom 120, bottomMargin 0 and size 2 gets a divider
                // from y=120 to y=122, spanning the full padded width.
                bottom = top + mDividerSize;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }

        }


    }

}
