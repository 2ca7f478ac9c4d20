/*
 * Shows a dialog as a DialogFragment whose look is set by a chain of setters and applied to the
 * window each time it starts. Subclasses supply a layout id and fill the inflated view in
 * convertView, which runs once per view creation with a DialogViewHolder wrapping the root. Size,
 * margin, dim, gravity, cancel and animation settings are written to the saved state and read back
 * in onCreate, so a recreated dialog keeps them. Setter changes take effect at the next onStart,
 * so they belong before show.
 */
package cn.zenratix.chongmingandroid.ui.dialog.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ScreenUtils;

/**
 * Description : dialog的封装基类
 */
@SuppressWarnings({"unused", "unchecked"})
public abstract class BaseAwesomeDialog extends DialogFragment{

    public static final String TAG = "lvsl";

    public Context mContext;
    protected Activity mActivity;
    protected int layoutId;
    // dialog宽度，单位dp，默认是0，为0时宽度为屏幕宽度减去左右边距
    private int width;
    // dialog的高度，单位dp，默认是0，为0时自适应高度
    private int height;
    // dialog到屏幕的边距，单位dp
    private int margin;
    // dialog的背景透明度,0-1  正不透明 越不透明数值越大
    private float dimAmount = 0.5f;
    // 是否显示在底部，默认否
    private boolean showBottom;
    // 是否显示在顶部，默认否
    private boolean showTop;
    // 点击外部dialog是否消失，默认消失
    private boolean outCancel = true;
    private int animStyle;

    public int firstColor = 0;
    public int secondColor = 0;
    public int cancelColor = 0;

    public boolean showSave;

    private Unbinder unbinder;

    protected View rootView;

    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String BOTTOM = "show_bottom";
    private static final String TOP = "show_top";
    private static final String CANCEL = "out_cancel";
    private static final String ANIM = "anim_style";
    private static final String LAYOUT = "layout_id";

    private int position = 0;

    //设置布局
    public abstract int intLayoutId();

    //绑定视图
    public abstract void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When clearFragmentsTag returns true, the saved child fragment state is dropped before
        // super.onCreate reads it, so nested fragments are not restored; the same key is removed
        // again when saving.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        if (getActivity() != null) mActivity = getActivity();
        mContext = getContext();

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialog);
        //获取到布局
        layoutId = intLayoutId();
        //获取saveInstanceState保存的属性
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
            showTop = savedInstanceState.getBoolean(TOP);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) mActivity = getActivity();
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the subclass's fields right after inflation and before convertView, so
        // bound fields are already set when the subclass fills the view.
        rootView = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        convertView(DialogViewHolder.create(rootView), this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog exists, so the window parameters are reapplied
        // after each restore.
        initParams();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (clearFragmentsTag()) {
            outState.remove("android:support:fragments");
        }
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putBoolean(BOTTOM, showBottom);
        outState.putBoolean(TOP, showTop);
        outState.putBoolean(CANCEL, outCancel);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;

            // If showBottom and showTop are both set, showTop is checked later and TOP wins. With
            // showBottom and no animation chosen, the bottom-entry style is stored in animStyle,
            // so that style is also what gets saved.
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                if (animStyle == 0) animStyle = R.style.dialog_enter_from_bottom_anim;
            }
            if (showTop) {
                params.gravity = Gravity.TOP;
            }
            // A positive position is a y offset in pixels, applied as is, unlike the dp-based size
            // fields; the default 0 leaves the offset untouched.
            if (position > 0) {
                params.y = position;
                window.setGravity(Gravity.CENTER_VERTICAL);
            }
            // 默认是0为自适应宽度,margin 设置左右距离
            if (width == 0) {
                // Width 0 fills the screen minus the margin on both sides; for example, if dip2px
                // turns a 16 dp margin into 48 px on a 1080 px screen, the width is 1080 - 96 =
                // 984 px.
                params.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, margin) * 2;
            } else {
                // 有固定宽度直接取固定宽度
                params.width = ScreenUtils.dip2px(mContext, width);
            }
            // 默认是0为自适应高度
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 为Integer.MAX_VALUE-1显示全屏
            } else if (height == Integer.MAX_VALUE - 1) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.height = ScreenUtils.dip2px(mContext, height);
            }
            // 动画
            window.setWindowAnimations(animStyle);
            // The attributes are written back once, after gravity, offset, size and dim are all
            // set.
            window.setAttributes(params);
        }

        // With outCancel false, neither the back key nor an outside touch cancels the dialog.
        setCancelable(outCancel);

        // The hook runs on any cancel, back key included, not only on outside touches, and does
        // nothing unless a subclass overrides it.
        getDialog().setOnCancelListener(dialog -> onOutSideCancelListener());
    }

    // Setters return this for chaining, e.g. setMargin(16).setShowBottom(true).show(manager);
    // sizes and margin are in dp.
    public BaseAwesomeDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseAwesomeDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseAwesomeDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseAwesomeDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseAwesomeDialog setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        return this;
    }

    public BaseAwesomeDialog setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        return this;
    }

    public BaseAwesomeDialog setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public BaseAwesomeDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseAwesomeDialog setShowSave(boolean showSave) {
        this.showSave = showSave;
        return this;
    }

    public BaseAwesomeDialog setShowTop(boolean showTop) {
        this.showTop = showTop;
        return this;
    }

    public BaseAwesomeDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseAwesomeDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseAwesomeDialog setPosition(int y) {
        this.position = y;
        return this;
    }

    public BaseAwesomeDialog show(FragmentManager manager) {
        // A null manager returns the dialog without showing it.
        if (ObjectUtils.isEmpty(manager)) return this;
        try {
            // The current time in milliseconds becomes the fragment tag. Any exception from
            // showing, such as one thrown after the host state is saved, is printed and swallowed,
            // and the dialog is still returned.
            super.show(manager, String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    protected void onOutSideCancelListener() {

    }

    // Subclasses return false to keep saved child fragment state across recreation.
    protected boolean clearFragmentsTag() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }
}
