/*
 * Detects the soft keyboard showing and hiding by comparing the visible height of an Activity
 * window on each global layout pass. The first pass only records a baseline. Later passes that
 * shrink or grow that height by more than 20 pixels report the difference to the callback and make
 * the new height the baseline. Callers use the static setListener, which builds the watcher and
 * attaches the callback.
 */
package com.telvelix.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardListener {
    /**
     * Zero means no baseline has been recorded yet, so the first layout pass only stores a height.
     */
    int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private final View rootView;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: with a baseline of 1920 and a visible height of 1100, keyBoardShow(820) is
            // called and the baseline becomes 1100; a change of 20 or less keeps the old baseline.
            if (rootViewVisibleHeight - visibleHeight > 20) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // The reverse case: going from 1100 back to 1920 calls keyBoardHide(820) and restores
            // a baseline of 1920.
            if (visibleHeight - rootViewVisibleHeight > 20) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }

        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;

    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The instance is not stored anywhere; it stays reachable through the layout listener
        // registered in its constructor.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
