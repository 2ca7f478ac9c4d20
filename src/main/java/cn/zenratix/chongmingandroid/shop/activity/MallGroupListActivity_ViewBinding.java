/*
 * Finds the five clickable views of MallGroupListActivity, sends their clicks to onViewClicked and
 * later detaches them. Binding happens in the constructor. unbind clears every listener and
 * reference, and it may run only once per binding.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallGroupListActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving clicks. unbind sets it to null to mark the binding as cleared.
   */
  private MallGroupListActivity target;

  /**
   * Each view field keeps one bound view so that unbind can remove its listener.
   */
  private View view7f0908d2;

  private View view7f0900ff;

  private View view7f090101;

  private View view7f090103;

  private View view7f090922;

  public MallGroupListActivity_ViewBinding(MallGroupListActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public MallGroupListActivity_ViewBinding(final MallGroupListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the string describes, in
    // that error, what the view is needed for.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
    view7f0908d2 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a channel
    // starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctAll, "method 'onViewClicked'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctCat, "method 'onViewClicked'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctDog, "method 'onViewClicked'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClick, "method 'onViewClicked'");
    view7f090922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MallGroupListActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach a
    // closing activity.
    view7f0908d2.setOnClickListener(null);
    view7f0908d2 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f090922.setOnClickListener(null);
    view7f090922 = null;
  }
}
