/*
 * Connects NativeShareDialog's annotated fields and its cancel click to the views under a given
 * root view, and unbind reverses all of it. The constructor looks up both recycler views as
 * optional and the cancel view as required. It keeps the cancel view in a field so unbind can
 * later detach its click listener. unbind works once, and a second call throws
 * IllegalStateException.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class NativeShareDialog_ViewBinding implements Unbinder {
  private NativeShareDialog target;

  private View viewTvCancel;

  public NativeShareDialog_ViewBinding(final NativeShareDialog target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the layout has no view with that id, where a
    // required lookup would throw.
    target.recyclerShare = Utils.findOptionalViewAsType(source, R.id.recycler_native_share, "field 'recyclerShare'", RecyclerView.class);
    target.recyclerOther = Utils.findOptionalViewAsType(source, R.id.recycler_native_other, "field 'recyclerOther'", RecyclerView.class);
    // findRequiredView throws IllegalStateException if tv_cancel is absent. The description string
    // names the bound method for that message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps dismisses the dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NativeShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call fail the check
    // above.
    this.target = null;

    target.recyclerShare = null;
    target.recyclerOther = null;
    target.tvCancel = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
