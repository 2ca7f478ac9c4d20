/*
 * Connects the change-phone button and the back view of SetPhoneActivity to its onViewClicked
 * handler, and disconnects them on unbind. Both views are found by id under the given root, and
 * their clicks pass through a DebouncingOnClickListener first.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  private SetPhoneActivity target;

  private View viewChangePhone;

  private View viewBack;

  /**
   * Searches the activity window's decor view, so the layout must be set before this runs.
   */
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the text describes the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onViewClicked'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhoneActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared and fields nulled so no reference leads back to the activity.
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
