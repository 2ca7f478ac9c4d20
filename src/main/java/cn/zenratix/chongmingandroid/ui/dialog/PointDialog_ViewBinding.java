/*
 * Wires PointDialog's confirm view to onViewClicked and removes that wiring in unbind. No fields
 * are assigned, because the dialog keeps no view references.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PointDialog_ViewBinding implements Unbinder {
  private PointDialog target;

  private View tvConfirmView;

  public PointDialog_ViewBinding(final PointDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_confirm.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PointDialog target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
