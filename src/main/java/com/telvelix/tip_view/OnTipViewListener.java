/*
 * Show and hide callbacks, plus the int codes TipBuilder.Params uses to choose between them.
 */
package com.telvelix.tip_view;

public interface OnTipViewListener {
    /**
     * 显示完毕
     */
    int VIEW_SHOW= 0;
    /**
     * 隐藏完毕
     */
    int VIEW_HIDE = 1;
    /**
     * 显示完毕
     */
    void onShow();

    /**
     * 隐藏完毕
     */
    void onHide();
}
