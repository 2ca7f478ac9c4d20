/*
 * Keeps one process-wide stack of live Activity instances so code without its own Activity can
 * find, finish or launch from them. Activities are registered with addActivity and dropped with
 * removeActivity, and only removeActivity takes an entry off the stack. Lookups walk the stack
 * from the oldest entry to the newest, and "last" means the most recently added one. Finishing
 * calls finish() on a target that is not already finishing and leaves its entry on the stack.
 */
package com.telvelix;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

import java.util.Stack;

/**
 * des:activity管理类
 */
public class AppActivityManager {
    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    static AppActivityManager instance = new AppActivityManager();
    /**
     * Entries are kept in the order they were added, so lastElement() is the newest registration.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        LogUtils.i("addActivity", activity.getClass().getSimpleName());
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        LogUtils.i("removeActivity", activity.getClass().getSimpleName());
        activityStack.remove(activity);
    }

    /**
     * 获取指定的Activity
     */
    public Activity getTargetActivity(Class<?> cls) {
        if (cls == null) return null;
        // Iteration runs from the oldest entry, so with two instances of one class the older one
        // is returned.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 当前栈中最后初始化的activity
     */
    public Activity getTargetActivity() {
        // lastElement() throws NoSuchElementException when the stack is empty, so at least one
        // Activity must be registered first.
        return activityStack.lastElement();
    }

    /**
     * 结束当前栈中最后初始化的Activity
     */
    public void finishActivity() {
        Activity activity = activityStack.lastElement();
        if (activity != null){
            finishActivity(activity);
        }
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Skipping activities that are already finishing means repeated calls never call finish()
        // twice on the same one.
        if (activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    public void finishActivity(Class<?> cls) {
        finishActivity(getTargetActivity(cls));
    }

    /**
     *
     * @param cls activity的class对象 可同时传参加进来
     */
    public void finishActivity(Class<?>... cls) {
        for (Class<?> activityClass : cls) {
            finishActivity(getTargetActivity(activityClass));
        }
    }

    /**
     * 结束activity栈中的其他所有Activity
     * @param cls 指定留下的Activity
     */
    public void finishOthersActivity(Class<?> cls) {
        if (cls == null) return;
        for (Activity activity : activityStack) {
            if (!cls.equals(activity.getClass())) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有活动
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            finishActivity(activity);
        }
    }

    /**
     * 用栈顶的Activity启动某个页面
     */
    public void startActivity(Intent intent) {
        getTargetActivity().startActivity(intent);
    }

    /**
     * 用栈顶的Activity启动某个页面并等待结果
     * @param requestCode 请求码
     */
    public void startActivity(Intent intent, int requestCode) {
        getTargetActivity().startActivityForResult(intent, requestCode);
    }

    public void startActivityAndFinishCurrentActivity(Intent intent){
        // finishActivity does not change the stack, so the next line still gets the same top
        // Activity, which then launches the intent while it finishes.
        finishActivity();
        getTargetActivity().startActivity(intent);
        Intent playIntent = new Intent();
    }

}
