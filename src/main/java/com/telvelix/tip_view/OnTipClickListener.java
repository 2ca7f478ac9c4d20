/*
 * Callbacks for taps on the tip's content or on its surrounding container.
 */
package com.telvelix.tip_view;

public interface OnTipClickListener {
    /**
     * 内容点击
     */
    void onClick();

    /**
     * 窗口点击
     */
    void onWindowsClick();
}
