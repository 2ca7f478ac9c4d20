/*
 * Throttles clicks by uptime, passing a tap to onMultiClick only when a second has gone by since
 * the last tap it passed.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through per second: taps that follow the last accepted one
 * within that time are dropped.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus one second lets the first tap through even at uptime zero. For example,
     * after a tap is accepted at 5000 ms, a tap at 5600 is dropped and one at 6000 passes.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
