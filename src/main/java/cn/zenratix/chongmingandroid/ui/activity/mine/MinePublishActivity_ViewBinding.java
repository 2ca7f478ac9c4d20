/*
 * Puts a MinePublishActivity's tab strip and view pager into its fields by id and nulls them in
 * unbind. Both lookups are optional, so either field is null when the layout lacks its id.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class MinePublishActivity_ViewBinding implements Unbinder {
  private MinePublishActivity target;

  public MinePublishActivity_ViewBinding(MinePublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePublishActivity_ViewBinding(MinePublishActivity target, View source) {
    this.target = target;

    // The tab id is the same one the collect screen uses; the pager id pager_publish is what ties
    // this binding to its own layout.
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.pager_publish, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MinePublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
