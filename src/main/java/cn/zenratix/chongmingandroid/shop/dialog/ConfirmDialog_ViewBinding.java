/*
 * Connects the ConfirmDialog's two button views to its onViewClicked handler and removes those
 * listeners on unbind.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  private View tvDismissView;

  private View tvCancelView;

  /**
   * Utils.findRequiredView fails if either id is missing from source; DebouncingOnClickListener
   * drops rapid repeat taps before they reach onViewClicked.
   */
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDismiss, "method 'onViewClicked'");
    tvDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing the listeners and references lets the views and the dialog
    // be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
