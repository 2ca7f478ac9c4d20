/*
 * Connects the change-phone button, the password-verify text and the back view of
 * SetPasswordActivity to its onViewClicked handler, and disconnects them on unbind. Each view is
 * found by id under the given root and wrapped in a DebouncingOnClickListener, so repeated taps
 * are filtered before the activity's own fast-click check runs.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View viewChangePhone;

  private View viewPasswordVerify;

  private View viewBack;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The decor view of the activity's window is the search root for all three ids.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_change_phone is missing under the root; the description names the bound method
    // in that message.
    view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onViewClicked'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_verify, "method 'onViewClicked'");
    viewPasswordVerify = view;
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
    SetPasswordActivity target = this.target;
    // Unbinding twice is rejected, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is cleared before its reference is dropped, so the views no longer call into
    // the activity.
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewPasswordVerify.setOnClickListener(null);
    viewPasswordVerify = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
