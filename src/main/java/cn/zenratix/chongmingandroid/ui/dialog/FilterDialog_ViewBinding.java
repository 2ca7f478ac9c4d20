/*
 * Wires FilterDialog's views from an inflated layout. The constructor finds the close and confirm
 * buttons and the filter RecyclerView by id, assigns them to the dialog's fields, and routes both
 * button clicks through debounced listeners to onViewClicked. unbind undoes this once, clearing
 * those fields and listeners; a second call throws IllegalStateException.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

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
   * Kept so that unbind can detach the click listeners after the dialog's fields have been
   * cleared.
   */
  private View ivCloseView;
  private View ivConfirmView;

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error thrown when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerFilter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'recyclerFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivConfirm = null;
    target.recyclerFilter = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
  }
}
