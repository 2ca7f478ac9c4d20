/*
 * Holds the state of one drag gesture: touch-down point, translation, scale and alpha. actionMove
 * turns the vertical translation into a scale clamped to [mMinScale, 1] and an alpha clamped to
 * [80, 255], consumeAlpha returns the alpha, and reset restores the resting values.
 */
package com.example.xpicturelibrary.gestureview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.example.myutilslibrary.XScreenUtils;

public class DragSettings {
    static final String TAG = "DragSettings";
    public float mScale = 1f;
    public float mMinScale = 0.8f;
    private static final int MIN_ALPHA = 80;
    private static final int MAX_ALPHA = 255;
    public int mAlpha = MAX_ALPHA;
    public int mOldAlpha = MAX_ALPHA;
    private int maxTranslateY;

    public boolean triggerMove = false;
    public float mDownX;
    public float mDownY;
    public float mTranslateX;
    public float mTranslateY;
    public ViewGroup parentView;
    public View targetView;
    public int mWidth, mHeight;
    public boolean dragFinish = true;

    DragSettings(Context context) {
        // Half the screen height is the drag distance at which the unclamped scale would reach
        // zero.
        maxTranslateY = XScreenUtils.getScreenHeight(context) / 2;
    }

    public void setView(ViewGroup containView) {
        if (containView == null) return;
        try {
            parentView = containView;
            // The first child of the container is taken as the target view.
            targetView = containView.getChildAt(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAchieveMinimum() {
        return mScale <= mMinScale;
    }

    public boolean actionMove() {
        if (mTranslateY != 0) {
            dragFinish = false;
            float percent = mTranslateY / maxTranslateY;
            if (mScale >= mMinScale && mScale <= 1) {
                // With maxTranslateY 1000 and mTranslateY 100, percent is 0.1, mScale 0.9 and
                // mAlpha 229; an upward drag gives a negative percent and a scale above 1, which
                // is clamped below.
                mScale = 1 - percent;
                mAlpha = (int) (MAX_ALPHA * mScale);
                mAlpha = Math.min(mAlpha, MAX_ALPHA);
                mAlpha = Math.max(mAlpha, MIN_ALPHA);
            }
            // keep the scale within [mMinScale, 1]
            if (mScale < mMinScale) mScale = mMinScale;
            mScale = Math.min(mScale, 1);
            return true;
        }
        return false;
    }

    public int consumeAlpha() {
        Log.d(TAG, "mAlpha" + mAlpha);
        // An alpha of zero that follows full opacity is dropped and 255 is returned; any other
        // value is stored as mOldAlpha.
        if (mOldAlpha == 255 && mAlpha == 0) {
            mAlpha = mOldAlpha;
        } else {
            mOldAlpha = mAlpha;
        }
        return mOldAlpha;
    }

    public void reset() {
        triggerMove = false;
        mDownX = 0;
        mDownY = 0;
        mTranslateX = 0;
        mTranslateY = 0;
        mScale = 1;
        mAlpha = 255;
    }
}
