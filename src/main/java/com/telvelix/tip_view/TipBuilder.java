/*
 * A fluent builder that collects settings into one Params instance and shows a BaseComponent as an
 * overlay added directly to the Activity's decor view. show checks the component and positions its
 * content view. It then adds the component at once, or after delayShow through the component's own
 * handler. addComponent reports VIEW_SHOW, wires tap-to-dismiss when outsideTouchable is set, and
 * schedules removal after duration. Setters mutate the shared Params, so reusing a builder keeps
 * every earlier setting.
 */
package com.telvelix.tip_view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 提示框构建
 */
public class TipBuilder {

    Params params = new Params();

    private Context context;

    TipBuilder(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity for show to display anything; any other Context makes show
     * return silently.
     */
    public static TipBuilder builder(Context context) {
        return new TipBuilder(context);
    }

    /**
     * Milliseconds before automatic removal. A value of 0 or less keeps the tip shown until
     * something else removes it, such as a tap when outsideTouchable is set.
     */
    public TipBuilder setDuration(long duration) {
        params.duration = duration;
        return this;
    }

    /**
     * Applied to the component's content view through setX and setY, so the values are pixels
     * relative to the component container.
     */
    public TipBuilder setXY(int x, int y) {
        params.x = x;
        params.y = y;
        return this;
    }

    /**
     * 设置窗口点击是否可用
     * @param outsideTouchable
     * @return
     */
    public TipBuilder setOutsideTouchable(boolean outsideTouchable) {
        // When true, addComponent installs click listeners that dismiss the tip on a tap of the
        // container or of its content.
        params.outsideTouchable = outsideTouchable;
        return this;
    }

    /**
     * 窗口背景色
     * @param outsideColor 透明颜色值
     * @return TipBuilder
     */
    public TipBuilder setOutsideColor(int outsideColor) {
        params.outsideColor = outsideColor;
        return this;
    }

    public TipBuilder setComponent(BaseComponent componet) {
        params.component = componet;
        return this;
    }

    /**
     * 内容点击监听
     * @param onTipClickListener OnTipClickListener
     * @return TipBuilder
     */
    public TipBuilder setTipClickListener(OnTipClickListener onTipClickListener){
        params.onTipClickListener = onTipClickListener;
        return this;
    }

    /**
     * TipView显示监听回调
     *
     * @param onTipViewListener OnTipViewListener
     * @return TipBuilder
     */
    public TipBuilder setTipViewListener(OnTipViewListener onTipViewListener){
        params.onTipViewListener = onTipViewListener;
        return this;
    }

    /**
     * 设置提示框显示位置
     * @param layoutGravity
     * @return
     */
    public TipBuilder setLayoutGravity(int layoutGravity) {
        params.layoutGravity = layoutGravity;
        return this;
    }

    /**
     * 延时展示的TipView
     * @param delayShow 延时时间
     */
    public void show(long delayShow){
        // The delay is stored in Params, so later show() calls on the same builder are delayed
        // too.
        params.delayShow = delayShow;
        show();
    }

    /**
     * 显示
     */
    public void show() {
        // Fails fast before anything is positioned, posted or added.
        if (params.component == null) {
            throw new NullPointerException("component is Null, must set component");
        }
        BaseComponent component = params.component;
        // Non-Activity contexts skip everything, because addComponent needs an Activity window.
        if (context instanceof Activity) {
            //判断component是否存在windows中
            if (component.getParent() == null) {
                //直接设置view在屏幕上的位置
                component.setViewX(params.x);
                component.setViewY(params.y);

                // A delayShow of 0 or less adds the component immediately. For example, show(500)
                // posts the add 500 ms later on the component's handler.
                if (params.delayShow > 0){
                    component.postComponent(new Runnable() {
                        @Override
                        public void run() {
                            addComponent(component);
                        }
                    },params.delayShow);
                }else {
                    addComponent(component);
                }
            }
        }
    }

    /**
     * 添到目标组件上
     * @param component
     */
    private void addComponent(BaseComponent component) {
        // The cast relies on show having already checked that context is an Activity.
        Activity activity = (Activity) (context);
        Window window = activity.getWindow();
        ViewGroup windowDecorView = (ViewGroup) window.getDecorView();
        //直接将component添加到DecorView
        windowDecorView.addView(component);

        // Fires only after the view is in the decor view, whether or not the add was delayed.
        params.invokeViewListener(OnTipViewListener.VIEW_SHOW);

        if (params.outsideTouchable) {
            params.invokeClickListener(windowDecorView, component, params);
        }

        //判断显示时长
        if (params.duration > 0) {
            // Example: duration 3000 with show(500) removes the tip about 3.5 s after show is
            // called. clearAnim stops any running animation before removal.
            component.postComponent(() -> {
                component.clearAnim();
                windowDecorView.removeView(component);
                params.invokeViewListener(OnTipViewListener.VIEW_HIDE);
            }, params.duration);
        }
    }

    /**
     * Plain holder of the builder settings, which also dispatches the listener callbacks.
     */
    public static final class Params {

        public long duration = 0;
        public long delayShow = 0;
        public int x;
        public int y;
        public int layoutGravity = Gravity.TOP;
        public boolean outsideTouchable;
        public int outsideColor;
        BaseComponent component;
        public OnTipClickListener onTipClickListener;
        public OnTipViewListener onTipViewListener;

        /**
         * 显示或隐藏
         * @param status 0: 显示，1: 隐藏；
         */
        public void invokeViewListener(int status){
            if (onTipViewListener != null){
                switch (status){
                    case OnTipViewListener.VIEW_SHOW:
                        onTipViewListener.onShow();
                        break;
                    case OnTipViewListener.VIEW_HIDE:
                        onTipViewListener.onHide();
                        break;
                }
            }
        }

        /**
         * Installs two dismiss listeners. A tap on the container calls onWindowsClick, and a tap
         * on the content view that BaseComponent.getRootView returns calls onClick. Both remove
         * the tip and report VIEW_HIDE. The component field used here is the same object
         * addComponent passes as root. The lambdas read onTipClickListener at tap time, so a
         * listener set later is still used.
         */
        public void invokeClickListener(ViewGroup windowDecorView, View root, Params params) {

            root.setOnClickListener(view -> {
                OnTipClickListener listener = onTipClickListener;
                if (listener != null) {
                    listener.onWindowsClick();
                }
                component.clearAnim();
                windowDecorView.removeView(component);
                params.invokeViewListener(OnTipViewListener.VIEW_HIDE);

            });

            // The content view consumes its own clicks once it has a listener, so a tap inside it
            // fires only this listener and not the container's.
            root.getRootView().setOnClickListener(view -> {
                OnTipClickListener listener = onTipClickListener;
                if (listener != null) {
                    listener.onClick();
                }
                component.clearAnim();
                windowDecorView.removeView(component);
                params.invokeViewListener(OnTipViewListener.VIEW_HIDE);

            });
        }
    }
}
