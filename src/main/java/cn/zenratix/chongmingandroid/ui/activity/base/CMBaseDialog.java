/*
 * Base DialogFragment whose subclasses supply a layout and two hooks: initEnv runs in onCreate,
 * then the layout from returnLayout is inflated into dialogView and initView runs against it. In
 * onStart the window gets a transparent background, the chosen animation, gravity, a width taken
 * as a fraction of the screen width, a height and a dim level. The setters only store values, so
 * they take effect the next time onStart runs, normally when the dialog is shown.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;

import com.telvelix.util.ScreenUtils;

/**
 * <p>文件描述：Dialog 抽象类 <p>
 */
public abstract class CMBaseDialog extends DialogFragment {
  protected View dialogView;
  protected Context mContext;

  public abstract void initEnv();

  public abstract void initView();

  /**
   * 布局文件
   *
   * @return int
   */
  public abstract int returnLayout();

  /**
   * Defaults: centered, 75% of screen width, wrap-content height, half dim, enter-from-bottom
   * animation.
   */
  private int gravity = Gravity.CENTER;
  private double widthPercent = 0.75;
  private int heightStatus = WindowManager.LayoutParams.WRAP_CONTENT;
  private float dimAmount = 0.5f;
  private int animationStyle = R.style.dialog_enter_from_bottom_anim;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initEnv();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The view is not attached to container; the dialog's window hosts it.
    dialogView = inflater.inflate(returnLayout(), container, false);
    // mContext is taken from the holder only here, so it is still null inside initEnv, which runs
    // earlier in onCreate.
    mContext = CMContextHolder.get();
    initView();
    return dialogView;
  }

  @Override public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    if (null != window) {
      window.setBackgroundDrawable(new ColorDrawable(0x00000000));
      window.setWindowAnimations(animationStyle);
      // 获得窗口的属性，设置dialog位置，宽高，背景透明度
      WindowManager.LayoutParams windowParam = window.getAttributes();
      windowParam.gravity = gravity;
      // Width is screen width times widthPercent, e.g. 1080 px * 0.75 = 810 px.
      windowParam.width = (int) (ScreenUtils.getScreenWidth(mContext) * widthPercent);
      windowParam.height = heightStatus;
      windowParam.dimAmount = dimAmount;
      window.setAttributes(windowParam);
    }
  }

  /**
   * Dialog 是否可以取消
   */
  public void setCancelOutside(boolean cancelable) {
    // Needs the dialog to exist, as getDialog() is null before it is created.
    getDialog().setCancelable(cancelable);
  }

  /**
   * 设置dialog位置
   *
   * @param gravity 从Gravity里面选择位置
   */
  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  /**
   * 设置dialog的宽度,以屏幕宽度的倍数计算
   *
   * @param widthPercent 相对屏幕宽度的倍数
   */
  public void setWidthPercent(int widthPercent) {
    // Takes a whole multiple, so 1 gives the full screen width and 0 gives zero width.
    this.widthPercent = widthPercent;
  }

  /**
   * 设置dialog的宽度,以屏幕宽度的倍数计算
   *
   * @param widthPercent 相对屏幕宽度的倍数，例如 0.8
   */
  public void setWidthPercent(double widthPercent) {
    this.widthPercent = widthPercent;
  }

  /**
   * 设置dialog的高度
   *
   * @param heightStatus 高度，可使用WindowManager.LayoutParams里面的取值
   */
  public void setHeightStatus(int heightStatus) {
    this.heightStatus = heightStatus;
  }

  /**
   * 设置dialog以外的透明度
   *
   * @param dimAmount 范围请参考 dialog setDimAmount(float a)方法。
   */
  public void setDimAmount(int dimAmount) {
    // Dim amounts run from 0 to 1, so as an int only 0 (no dim) or 1 (full dim) fall in range.
    this.dimAmount = dimAmount;
  }

  /**
   * 设置dialog以外的透明度
   *
   * @param dimAmount 范围请参考 dialog setDimAmount(float a)方法，例如 0.5f
   */
  public void setDimAmount(float dimAmount) {
    this.dimAmount = dimAmount;
  }

  /**
   * 设置dialog的出场动画
   *
   * @param animationStyle 默认R.style.dialog_enter_from_bottom_anim
   */
  public void setAnimationStyle(int animationStyle) {
    this.animationStyle = animationStyle;
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
