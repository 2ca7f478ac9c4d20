/*
 * Connects the back row, the no-address row and the clear icon of LocationActivity's layout to its
 * onViewClicked, and unbind releases those listeners and references.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View addressBackView;

  private View noAddressView;

  private View clearView;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the root in which the three ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.rl_address_back, "method 'onViewClicked'");
    addressBackView = view;
    // Each listener passes the clicked view on, so onViewClicked can tell the three targets apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_address, "method 'onViewClicked'");
    noAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed and the fields cleared so the views no longer reference the
    // activity.
    addressBackView.setOnClickListener(null);
    addressBackView = null;
    noAddressView.setOnClickListener(null);
    noAddressView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
