/*
 * Looks up the fragment's refresh layout, refresh header, list, blank-state layout and refresh
 * text in a root view and stores them in the fragment's fields, then clears those fields again on
 * unbind. Each lookup is optional, so a missing id leaves its field null instead of failing.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder, so the holder of this object can drop the fragment's view
 * references by calling unbind once.
 */
public class HomeFollowFragment_ViewBinding implements Unbinder {
  private HomeFollowFragment target;

  public HomeFollowFragment_ViewBinding(HomeFollowFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is not in the view tree and casts a found
    // view to the given class; the quoted field name only labels the error if that cast fails.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findOptionalViewAsType(source, R.id.classics_header, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.mHomeRecycler = Utils.findOptionalViewAsType(source, R.id.recycler_home, "field 'mHomeRecycler'", RecyclerView.class);
    target.layoutBlank = Utils.findOptionalViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", RelativeLayout.class);
    target.tvRefresh = Utils.findOptionalViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFollowFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
    target.mHomeRecycler = null;
    target.layoutBlank = null;
    target.tvRefresh = null;
  }
}
