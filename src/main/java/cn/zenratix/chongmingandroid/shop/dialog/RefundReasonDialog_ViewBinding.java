/*
 * Connects the tv_cancel view of RefundReasonDialog to onViewClicked through a ButterKnife
 * debouncing listener and does not pass on the clicked view. unbind detaches the listener and
 * clears both references; a second call throws because target is already null.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class RefundReasonDialog_ViewBinding implements Unbinder {
  private RefundReasonDialog target;

  private View tvCancelView;

  public RefundReasonDialog_ViewBinding(final RefundReasonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
