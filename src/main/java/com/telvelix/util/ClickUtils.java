package com.telvelix.util;

/**
 * Click throttling on shared static state, so every caller of the checks shares one
 * last-click time.
 */
public class ClickUtils {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static final int MIN_SOCKET_DELAY_TIME = 10000;
    // 两次刷新之间的间隔不能少于5000毫秒
    private static final int MIN_REFRESH_DELAY_TIME = 5000;
    private static long lastClickTime;
    private static int targetID = -1;

    /**
     * 判断是否快速异常
     *
     * @param id
     * @return
     */
    public static boolean triggerFastClick(int id) {
        boolean triggerFastClick = false;
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // A fast click counts only if the same id was clicked within 1000 ms; a different id is
        // never blocked.
        if (time < MIN_CLICK_DELAY_TIME && targetID == id) {
            triggerFastClick = true;
        }
        targetID = id;
        // The time is recorded even for a blocked click, so repeated taps keep extending the
        // window.
        lastClickTime = System.currentTimeMillis();
        return triggerFastClick;
    }

    /**
     * 判断是否快速异常
     *
     * @return
     */
    public static boolean triggerFastClick() {
        boolean triggerFastClick = false;
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        if (time < MIN_CLICK_DELAY_TIME) {
            triggerFastClick = true;
        }
        lastClickTime = System.currentTimeMillis();
        return triggerFastClick;
    }

    /**
     * 限制dialog显示10秒
     *
     * @return
     */
    public static boolean socketFastShow() {
        // Uses the same lastClickTime as the click checks, so any click also resets this 10 s
        // window.
        boolean triggerFastClick = false;
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        if (time < MIN_SOCKET_DELAY_TIME) {
            triggerFastClick = true;
        }
        lastClickTime = System.currentTimeMillis();
        return triggerFastClick;
    }

    /**
     * True when the click may go through: at least MIN_CLICK_DELAY_TIME ms since the last one.
     */
    public static boolean isFastClick() {
        return allowAfter(MIN_CLICK_DELAY_TIME);
    }

    /**
     * True when a refresh may run: at least MIN_REFRESH_DELAY_TIME ms since the last one.
     */
    public static boolean isFastRefresh() {
        return allowAfter(MIN_REFRESH_DELAY_TIME);
    }

    private static boolean allowAfter(int delay) {
        long currentTime = System.currentTimeMillis();
        boolean allowed = currentTime - lastClickTime >= delay;
        if (allowed) {
            lastClickTime = currentTime;
        }
        return allowed;
    }
}
