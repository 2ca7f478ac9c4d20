/*
 * Binds AddHealthRemindDialog's five views from its inflated layout and routes taps on the cancel,
 * confirm and check views to its onViewClicked. The constructor looks up each id as a required
 * view, so a missing id or a view of the wrong type throws there rather than leaving a null field.
 * Each clickable view is also kept in a field of its own so that unbind can detach its listener.
 * unbind can run only once, because the first call clears target and a second call throws.
 */
package cn.zenratix.chongmingandroid.ui.dialog.image;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AddHealthRemindDialog_ViewBinding implements Unbinder {
  private AddHealthRemindDialog target;

  /**
   * Each of these is set only in the constructor and read only by unbind.
   */
  private View viewCancel;
  private View viewConfirm;
  private View viewCheck;

  @UiThread
  public AddHealthRemindDialog_ViewBinding(AddHealthRemindDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The check icon is bound for display only; taps go to the tv_check row bound below.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    View view;
    // One local is reused for each clickable view so it can be both cast into the dialog's field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // A Butter Knife debouncing listener drops a repeat click that lands before the previous one
    // has been handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", LinearLayout.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHealthRemindDialog target = this.target;
    // Reading target and then nulling it makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled so it keeps no views from a layout that is going away.
    target.tvContent = null;
    target.ivCheck = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvCheck = null;

    // The click listeners are removed so these views stop calling back into the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
  }
}
