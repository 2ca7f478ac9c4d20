/*
 * Base of the binding-backed dialogs. onCreate calls initEnv. onCreateView finds the subclass's
 * binding type by reflection, inflates it, then runs initView and reqData. onStart clears the
 * window background and sets its width from returnWidthPercent. Subclasses therefore get their
 * arguments set up before any view exists, and views before any request runs.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.telvelix.util.ScreenUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * DialogFragment base over a view binding: the binding class given as type argument is inflated
 * into mViewBinding; initEnv, initView and reqData run in that order; the window is
 * returnWidthPercent() times the screen width.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {

    protected VB mViewBinding;
    protected Context mContext;

    /**
     * Width of the dialog in screen widths (1 = full width).
     */
    protected abstract int returnWidthPercent();

    public abstract void initEnv();

    public abstract void initView();

    public abstract void reqData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initEnv must not touch mViewBinding.
        initEnv();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        mViewBinding = inflateBinding(inflater, container);
        initView();
        reqData();
        return mViewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A fully transparent background, so only the binding's own layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            // The percent is an int factor: on a 1080 px wide screen, 1 gives 1080 and 2 would
            // give 2160.
            params.width = ScreenUtils.getScreenWidth(mContext) * returnWidthPercent();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public void setCancelOutside(boolean cancelOutside) {
        getDialog().setCanceledOnTouchOutside(cancelOutside);
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Reads the type argument from the concrete subclass's direct superclass. The subclass
        // must extend BaseDialog with a concrete binding class, or this cast fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> bindingClass = (Class<VB>) type.getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(inflater, parent, attach) with attach false; the
            // DialogFragment places the returned root itself.
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) inflate.invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, naming the binding class.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
