// Stand-in for Android-PickerView 4.1.x BasePickerView: lays the picker (the app's layout, or wheels built in code)
// over the decor view, or in a dialog; wheels are found in the layout by their ids' names.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;
    private final ViewGroup contentContainer;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options, String... wheelNames) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        FrameLayout content = new FrameLayout(context);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer = content;
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, true);
            if (options.customListener != null) {
                options.customListener.customLayout(layout);
            }
        } else {
            LinearLayout wheels = new LinearLayout(context);
            for (String name : wheelNames) {
                WheelView wheel = new WheelView(context);
                wheel.setTag(name);
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            contentContainer.addView(wheels);
        }
    }

    /** The wheel whose id is named {@code name} in the layout (or that was built under that name). */
    protected WheelView findWheel(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View view = id != 0 ? contentContainer.findViewById(id) : null;
        if (view == null) {
            view = contentContainer.findViewWithTag(name);
        }
        WheelView wheel = (WheelView) view;
        if (wheel != null) {
            wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            wheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            wheel.setTextColorOut(mPickerOptions.textColorOut);
        }
        return wheel;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setContentView(rootView);
            mDialog.show();
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView;
        if (decorView == null) {
            decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        // The picker is added at once with no animation, where the library slides the content in
        // from the bottom by default.
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * The picker is removed at once; the library first plays its slide-out animation and only
     * detaches the view when that ends.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Whether the back key closes the picker. */
    public void setKeyBackCancelable(boolean isCancelable) {
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(isCancelable ? (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        } : null);
    }
}
