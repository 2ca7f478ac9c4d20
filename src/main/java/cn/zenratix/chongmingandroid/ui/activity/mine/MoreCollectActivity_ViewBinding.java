/*
 * Puts a MoreCollectActivity's tab strip and view pager into its fields by id and nulls them again
 * in unbind. A missing id leaves that field null instead of throwing.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class MoreCollectActivity_ViewBinding implements Unbinder {
  private MoreCollectActivity target;

  public MoreCollectActivity_ViewBinding(MoreCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreCollectActivity_ViewBinding(MoreCollectActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    // Matches the publish screen's binding except for the pager id, pager_collect.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.pager_collect, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MoreCollectActivity target = this.target;
    // Throws if unbind runs a second time, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
