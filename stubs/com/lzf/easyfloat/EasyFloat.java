// Stand-in for EasyFloat 2.0.x: a float window (a layout laid over the current activity at a given place,
// draggable if asked) that stays until dismissed.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class EasyFloat {

    /**
     * Only one float is kept here, and a new show removes the last; the library keeps one float
     * per tag.
     */
    private static View sFloatView;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Takes the float window away. */
    public static void dismiss() {
        if (sFloatView != null && sFloatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) sFloatView.getParent()).removeView(sFloatView);
        }
        sFloatView = null;
    }

    public static class Builder {

        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private boolean dragEnable = true;
        private boolean widthMatch;
        private boolean heightMatch;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int x;
        private int y;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        /** The float's top left corner, in pixels from the activity's top left. */
        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            dismiss();
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View view = LayoutInflater.from(activity).inflate(layoutId, decor, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START);
            params.leftMargin = x;
            params.topMargin = y;
            if (dragEnable) {
                float[] last = new float[2];
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        if (sidePattern != SidePattern.TOP) {
                            v.setTranslationX(v.getTranslationX() + event.getRawX() - last[0]);
                        }
                        // Dragging here only translates the view and only stops it going above the
                        // activity's top; the library keeps the float within its parent.
                        v.setTranslationY(Math.max(-y, v.getTranslationY() + event.getRawY() - last[1]));
                    }
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    return false;
                });
            }
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            decor.addView(view, params);
            sFloatView = view;
        }
    }
}
