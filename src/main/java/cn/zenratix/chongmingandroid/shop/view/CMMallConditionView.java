/*
 * A FrameLayout subclass whose three constructors only forward to the superclass; it adds no
 * content of its own, so it shows only children supplied from a layout or from code.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * cm商城 首页座位头部 查看更多
 */
public class CMMallConditionView extends FrameLayout {

    public CMMallConditionView(Context context) {
        super(context);
    }

    public CMMallConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CMMallConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
    }

}
