/*
 * Binds the click handlers of CommunityFragment: the channel icon, the search layout and the
 * refresh button are looked up in the given root view and each is given a
 * DebouncingOnClickListener that calls the fragment's onViewClicked. The views are kept in fields
 * so unbind can remove those listeners and drop every reference.
 */
package cn.zenratix.chongmingandroid.community.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View  channelTagView;
  private View  searchLayoutView;
  private View  tvRefreshView;

  /**
   * Utils.findRequiredView fails when an id is missing from the layout, naming the method that
   * needed it.
   */
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.channel_tag, "method 'onViewClicked'");
    channelTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    channelTagView.setOnClickListener(null);
    channelTagView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
