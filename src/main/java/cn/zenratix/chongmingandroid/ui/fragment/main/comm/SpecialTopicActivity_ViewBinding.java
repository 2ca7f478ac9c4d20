/*
 * Assigns SpecialTopicActivity's tab list and view pager from the views with ids rvTab and
 * viewPagerContent, and nulls both on unbind. Lookups use findOptionalViewAsType, so a layout
 * without one of these ids leaves that field null rather than failing.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
  private SpecialTopicActivity target;

  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
    this.target = target;

    target.rvTab = Utils.findOptionalViewAsType(source, R.id.rvTab, "field 'rvTab'", RecyclerView.class);
    target.viewPagerContent = Utils.findOptionalViewAsType(source, R.id.viewPagerContent, "field 'viewPagerContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpecialTopicActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
    target.viewPagerContent = null;
  }
}
