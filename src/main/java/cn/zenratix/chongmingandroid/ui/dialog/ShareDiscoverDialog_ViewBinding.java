/*
 * Binds the dialog's views: two recyclers looked up as optional and the cancel text view as
 * required, with a debouncing click listener that calls `onViewClicked`. `unbind` clears the
 * fields and the listener.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ShareDiscoverDialog_ViewBinding implements Unbinder {
  private ShareDiscoverDialog target;

  private View viewCancel;

  public ShareDiscoverDialog_ViewBinding(ShareDiscoverDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerShare = Utils.findOptionalViewAsType(source, R.id.recycler_share, "field 'recyclerShare'", RecyclerView.class);
    target.recyclerOther = Utils.findOptionalViewAsType(source, R.id.recycler_other, "field 'recyclerOther'", RecyclerView.class);
    // `findRequiredView` fails if the layout lacks `tv_cancel`, while the recyclers above may be
    // null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareDiscoverDialog target = this.target;
    // A second `unbind` throws, because the first one nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerShare = null;
    target.recyclerOther = null;
    target.tvCancel = null;

    // Detaching the listener stops a late click from reaching a dialog whose fields are already
    // cleared.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
