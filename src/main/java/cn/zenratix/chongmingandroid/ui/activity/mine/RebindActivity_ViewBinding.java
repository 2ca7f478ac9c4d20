/*
 * Connects RebindActivity's clear, get-code and confirm views to its onViewClicked handler, and
 * later removes that wiring. Each view is looked up by id as required, kept in a field and given a
 * debouncing listener. unbind may run only once: it clears target, removes each listener and drops
 * the view references.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class RebindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private RebindActivity target;

  private View ivClearPhoneView;

  private View tvGetCodeView;

  private View btnConfirmView;

  public RebindActivity_ViewBinding(RebindActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public RebindActivity_ViewBinding(final RebindActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here at construction, and the string names the method that needed the
    // view in the error text.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
    ivClearPhoneView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RebindActivity target = this.target;
    // A second unbind throws instead of clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
