/*
 * Connects a ShareHtmlPageDialog to its inflated view. The constructor looks up the two recycler
 * views and the cancel text, stores them in the dialog's fields, and sends taps on the cancel view
 * to onViewClicked; unbind undoes all of this. The recycler lookups are optional and can leave
 * null fields, while a missing cancel view makes findRequiredView throw.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ShareHtmlPageDialog_ViewBinding implements Unbinder {
  private ShareHtmlPageDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewTvCancel;

  public ShareHtmlPageDialog_ViewBinding(final ShareHtmlPageDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerShare = Utils.findOptionalViewAsType(source, R.id.recycler_share, "field 'recyclerShare'", RecyclerView.class);
    target.recyclerOther = Utils.findOptionalViewAsType(source, R.id.recycler_other, "field 'recyclerOther'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // A debouncing listener filters rapid repeat clicks, so one burst of taps runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareHtmlPageDialog target = this.target;
    // A second unbind throws at once, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerShare = null;
    target.recyclerOther = null;
    target.tvCancel = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
