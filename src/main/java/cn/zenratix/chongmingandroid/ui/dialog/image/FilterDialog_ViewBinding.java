/*
 * Binds FilterDialog's close and confirm icons and its filter list from the inflated layout, and
 * routes taps on the two icons to its onViewClicked. Each id is required, so a missing view or a
 * view of the wrong type throws during construction. unbind clears the dialog's fields and
 * detaches the two listeners, and it can run only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog.image;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View viewClose;
  private View viewConfirm;

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    // A repeat tap that lands before the previous click has been handled is dropped, so close or
    // confirm runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound as a field only; its taps are handled by each row's own listener in the
    // dialog.
    target.recyclerFilter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'recyclerFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialog target = this.target;
    // Nulling target after reading it makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivConfirm = null;
    target.recyclerFilter = null;

    // Detaching the listeners stops these views from calling back into the released dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
