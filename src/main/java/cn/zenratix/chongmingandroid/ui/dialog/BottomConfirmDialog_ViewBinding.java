/*
 * Binds a BottomConfirmDialog's views out of its inflated layout and sends taps on the cancel and
 * confirm views to the dialog's onViewClicked. The constructor fills the dialog's three TextView
 * fields and keeps its own references to the two clickable views. unbind later clears those fields
 * and removes both listeners, and it may run only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class BottomConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared and a second
   * unbind throws.
   */
  private BottomConfirmDialog target;

  /**
   * Kept apart from target.tvCancel so unbind can still remove the listener after it has nulled
   * the dialog's fields.
   */
  private View viewCancel;

  private View viewConfirm;

  public BottomConfirmDialog_ViewBinding(BottomConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The title is optional, so a layout without tv_title leaves the field null. The cancel and
    // confirm views below are required and throw if absent.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling doClick, which
    // forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the dialog's fields be cleared after this.target is already null.
    BottomConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
