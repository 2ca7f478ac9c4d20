// Stand-in for GuideView 1.0.x Guide: a mask over the activity that leaves the target view lit and shows the
// components beside it; a tap on the mask closes it (unless touches are let through).
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Guide {

    private final GuideBuilder builder;
    private final List<View> componentViews = new ArrayList<>();
    private MaskView maskView;
    private boolean checkLocInWindow = true;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** true: the target is found by its place in the window, false: by its place on the screen. */
    public void setShouldCheckLocInWindow(boolean set) {
        checkLocInWindow = set;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            componentViews.add(view);
            maskView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // GuideView adds its mask only when a target view has been set. This stub adds the mask
        // even with no target, and then nothing is left lit.
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        clear();
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    /** Takes the guide away without telling the listener. */
    public void clear() {
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
        componentViews.clear();
    }

    private class MaskView extends FrameLayout {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF target = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(builder.alpha << 24);
        }

        private void findTarget() {
            target.setEmpty();
            View view = builder.targetView;
            if (view == null) {
                return;
            }
            int[] own = new int[2];
            int[] other = new int[2];
            if (checkLocInWindow) {
                getLocationInWindow(own);
                view.getLocationInWindow(other);
            } else {
                getLocationOnScreen(own);
                view.getLocationOnScreen(other);
            }
            float padding = builder.paddingDp * getResources().getDisplayMetrics().density;
            float left = other[0] - own[0];
            float top = other[1] - own[1];
            target.set(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            findTarget();
            for (int i = 0; i < componentViews.size(); i++) {
                Component component = builder.components.get(i);
                View view = componentViews.get(i);
                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                float x;
                float y;
                int anchor = component.getAnchor();
                int fit = component.getFitPosition();
                if (anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT) {
                    x = anchor == Component.ANCHOR_LEFT ? target.left - w : target.right;
                    y = fit == Component.FIT_START ? target.top : fit == Component.FIT_END ? target.bottom - h : target.centerY() - h / 2f;
                } else {
                    x = fit == Component.FIT_START ? target.left : fit == Component.FIT_END ? target.right - w : target.centerX() - w / 2f;
                    y = anchor == Component.ANCHOR_TOP ? target.top - h : anchor == Component.ANCHOR_BOTTOM ? target.bottom : target.top;
                }
                int cx = (int) x + component.getXOffset();
                int cy = (int) y + component.getYOffset();
                view.layout(cx, cy, cx + w, cy + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!builder.overlayTarget && !target.isEmpty()) {
                float corner = builder.cornerDp * getResources().getDisplayMetrics().density;
                path.addRoundRect(target, corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        /**
         * Unlike GuideView, which also lets the mask listen for the back key, this stub reacts
         * only to touches. The back key therefore never closes the guide here.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (builder.outsideTouchable) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
