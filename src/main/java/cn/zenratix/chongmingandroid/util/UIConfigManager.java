/*
 * Reads theme attributes to find resource ids, falling back to a given default id when the current
 * theme does not set the attribute. One method returns the resolved Drawable, the other sets it as
 * a view's background, and both recycle the TypedArray once the id is read.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

public class UIConfigManager {
    public static final String TAG = UIConfigManager.class.getSimpleName();

    /**
     * 根据主题相关的属性ID，获取对应相关的资源
     *
     * @param ctx          上下文对象
     * @param attrId       属性Id
     * @param defaultResId 默认资源Id,如果没找到对应的资源，那么取defaultResId对应的资源
     * @return
     */
    public static Drawable getDrawableResources(Context ctx, int attrId, int defaultResId) {
        // Resolves attrId against the context's current theme, so the same attribute can yield
        // different drawables under different themes.
        TypedArray _typedArray = ctx.obtainStyledAttributes(new int[]{attrId});
        // Index 0 is the only attribute requested; when the theme leaves it unset, defaultResId is
        // returned instead.
        int _resId = _typedArray.getResourceId(0, defaultResId);
        Drawable _drawable = ctx.getResources().getDrawable(_resId);
        // Recycled only after the id and drawable are read, since a recycled TypedArray must not
        // be used again.
        _typedArray.recycle();
        return _drawable;
    }

    /**
     * 初始化View的背景图片
     *
     * @param view
     * @param attrId       属性Id
     * @param defaultResId 默认资源Id,如果没找到对应的资源，那么取defaultResId对应的资源
     */
    public static void setImageBackgroundConfig(View view, int attrId, int defaultResId) {
        TypedArray _typedArray = view.getContext().obtainStyledAttributes(new int[]{attrId});
        // The id is read before recycle below, and the view's own context supplies the theme.
        view.setBackgroundResource(_typedArray.getResourceId(0, defaultResId));
        _typedArray.recycle();
    }
}
