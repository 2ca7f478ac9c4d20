/*
 * Connects a MallGroupGoListDialog to its view. It finds the required ivClose view and sends its
 * debounced clicks to target.onViewClicked, which dismisses the dialog; unbind reverses this once.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallGroupGoListDialog_ViewBinding implements Unbinder {
  private MallGroupGoListDialog target;

  private View ivCloseView;

  public MallGroupGoListDialog_ViewBinding(MallGroupGoListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // handled click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
