/*
 * Connects the dialog activity's annotated fields to the views in its layout. The single-argument
 * constructor uses the activity's decor view as the root, and the two-argument one looks up each
 * id and assigns the field. unbind clears every field and can run only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MinePetTimeActivityDialog_ViewBinding implements Unbinder {
  private MinePetTimeActivityDialog target;

  @UiThread
  public MinePetTimeActivityDialog_ViewBinding(MinePetTimeActivityDialog target) {
    // Searches the whole window hierarchy, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePetTimeActivityDialog_ViewBinding(MinePetTimeActivityDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change shows up when binding runs.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.rlBeiZhu = Utils.findRequiredViewAsType(source, R.id.rl_bei_zhu, "field 'rlBeiZhu'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // This field is a plain View, so it needs no type cast.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePetTimeActivityDialog target = this.target;
    // A second unbind call fails, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not touch these views after unbinding.
    target.relativeLayout = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvTime = null;
    target.tvConfirm = null;
    target.tvDate = null;
    target.tvBeiZhu = null;
    target.etBeiZhu = null;
    target.fragment = null;
    target.rlDate = null;
    target.rlBeiZhu = null;
    target.rlRoot = null;
    target.v = null;
    target.llBottomBar = null;
  }
}
