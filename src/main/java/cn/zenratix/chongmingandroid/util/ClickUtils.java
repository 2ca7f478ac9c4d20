/*
 * Filters rapid repeated clicks by keeping, in static fields shared by both methods, the time and
 * target id of the last call, and reporting whether the new call came within 1000 ms of it.
 */
package cn.zenratix.chongmingandroid.util;

/**
 * 防止多次快速点击的工具类
 */
public class ClickUtils {
    // 两次点击按钮之间的间隔目前为1000ms
    private final static int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;
    private static int targetID = -1;

    /**
     * 判断是否快速点击
     *
     * @param targetId 这次点击的目标的id
     */
    public static boolean triggerFastClick(int targetId) {
        boolean triggerFastClick = false;
        long currentTime = System.currentTimeMillis();
        long timeDifferent = currentTime - lastClickTime;
        if (timeDifferent < MIN_CLICK_DELAY_TIME &&
                targetId == targetID) {
            triggerFastClick = true;
        }
        // Both fields are updated even when the click is flagged, so taps every 600 ms keep
        // returning true: each is measured from the previous tap, not from the last accepted one.
        targetID = targetId;
        lastClickTime = System.currentTimeMillis();
        return triggerFastClick;
    }

    /*
    快速连点判断
     */
    public static boolean triggerFastClick() {
        boolean triggerFastClick = false;
        long currentTime = System.currentTimeMillis();
        long timeDifferent = currentTime - lastClickTime;
        // Reads and writes the same lastClickTime as the id variant, so a call to either method
        // shortens the window for the other.
        if (timeDifferent < MIN_CLICK_DELAY_TIME) {
            triggerFastClick = true;
        }
        lastClickTime = System.currentTimeMillis();
        return triggerFastClick;
    }
}
