/*
 * Connects a MallGiftTimeDialog to its view. The constructor finds the required ivClose view and
 * sends its clicks to target.onViewClicked. Call unbind once afterwards to detach that listener
 * and drop both references.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallGiftTimeDialog_ViewBinding implements Unbinder {
  private MallGiftTimeDialog target;

  private View ivCloseView;

  public MallGiftTimeDialog_ViewBinding(MallGiftTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
