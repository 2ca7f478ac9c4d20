/*
 * Connects four clickable views, the confirm row, both resend timers and the password-login link,
 * to VerificationActivity.onClick through debouncing listeners. It keeps each view so unbind can
 * detach the listeners later.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View rlCodeConfirmView;

  private View tvTimerView;

  private View tvTimerLoginView;

  private View tvPswLoginView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names onClick as the binding that
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_code_confirm, "method 'onClick'");
    rlCodeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer, "method 'onClick'");
    tvTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer_login, "method 'onClick'");
    tvTimerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psw_login, "method 'onClick'");
    tvPswLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Valid only once: target is nulled first, so a second call throws before touching any
    // listeners.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlCodeConfirmView.setOnClickListener(null);
    rlCodeConfirmView = null;
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
    tvTimerLoginView.setOnClickListener(null);
    tvTimerLoginView = null;
    tvPswLoginView.setOnClickListener(null);
    tvPswLoginView = null;
  }
}
