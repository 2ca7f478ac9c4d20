/*
 * Wires the two clickable views of RefundConfirmDialog to its onClickView method through
 * ButterKnife's debouncing listeners. It keeps both views so unbind can detach them, and unbind
 * may run only once: a second call finds target null and throws.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class RefundConfirmDialog_ViewBinding implements Unbinder {
  private RefundConfirmDialog target;

  private View tvRefundView;
  private View tvCancelView;

  public RefundConfirmDialog_ViewBinding(final RefundConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming onClickView if the layout has no tvRefund; the
    // same holds for tvCancel below.
    view = Utils.findRequiredView(source, R.id.tvRefund, "method 'onClickView'");
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous listeners, which hold the dialog, from the views.
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
