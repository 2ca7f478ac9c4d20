/*
 * Connects PetBackDialog's four view fields to the views under a root view and routes three clicks
 * to onViewClicked(View), which tells them apart by id. The three text views are required lookups
 * with listeners. viewSave is found by a plain findViewById with no check and no listener. unbind
 * nulls all four fields, detaches the three listeners and may run only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PetBackDialog_ViewBinding implements Unbinder {
  private PetBackDialog target;

  private View viewTvNoSave;

  private View viewTvSave;

  private View viewTvCancel;

  public PetBackDialog_ViewBinding(final PetBackDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_no_save is missing, and likewise for tv_save and
    // tv_cancel below.
    view = Utils.findRequiredView(source, R.id.tv_no_save, "method 'onViewClicked'");
    target.tvNoSave = Utils.castView(view, R.id.tv_no_save, "field 'tvNoSave'", TextView.class);
    viewTvNoSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the tapped view, so a single switch on its id in the dialog handles
        // all three items.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain lookup leaves viewSave null when the layout lacks view_save, and no click listener
    // is attached to it.
    target.viewSave = source.findViewById(R.id.view_save);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PetBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind throws above before touching any view.
    this.target = null;

    target.tvNoSave = null;
    target.tvSave = null;
    target.viewSave = null;
    target.tvCancel = null;

    // Only the three clickable views had listeners, so viewSave needs no detach here.
    viewTvNoSave.setOnClickListener(null);
    viewTvNoSave = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
