/*
 * Connects the commit button and the toolbar back button of a MineAddressActivity to its
 * onViewClicked, each through a DebouncingOnClickListener. unbind removes both listeners and drops
 * the references. Views are looked up by id in the given source view, or in the window's decor
 * view when only the activity is passed.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View viewCommit;

  private View viewToolbarBack;

  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.llCommit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
