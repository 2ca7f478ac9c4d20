/*
 * Connects the tv_refresh view to MineOrderFragment.onViewClicked through a debouncing click
 * listener. unbind clears that listener and the target reference.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  private View tvRefreshView;

  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
