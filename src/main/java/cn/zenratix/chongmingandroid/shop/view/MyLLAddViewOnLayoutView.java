/*
 * A LinearLayout whose public mAddViewInlayout methods pass children to ViewGroup.addViewInLayout,
 * which adds a child without requesting a new layout. This lets children be added while a layout
 * or draw pass is running.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MyLLAddViewOnLayoutView extends LinearLayout {

    private Context mContext;

    public MyLLAddViewOnLayoutView(Context context) {
        super(context);
        this.mContext = context;
    }

    public MyLLAddViewOnLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, index, params);
    }

    /**
     * 在处理layout事件时添加新的children（比如draw、layout）
     */
    public void mAddViewInlayout(View child, int index, ViewGroup.LayoutParams params) {
        addViewInLayout(child, index, params);
    }

    // 插入所在的layout
    public void mAddViewInlayout(View child) {
        // Passing getChildCount() as the index appends the child after all current children.
        mAddViewInlayout(child, getChildCount());
    }

    // 插入所在的layout，例如指定插入到0的位置
    public void mAddViewInlayout(View child, int index) {
        // The child keeps its own LayoutParams, or gets this container's default ones for a child,
        // as addView does.
        ViewGroup.LayoutParams params = child.getLayoutParams();
        addViewInLayout(child, index, params != null ? params : generateDefaultLayoutParams());
    }
}
