/*
 * Binds a MineTrialActivity's tab layout and ViewPager from its window into fields and clears them
 * on unbind; both lookups are optional, so either may be null.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class MineTrialActivity_ViewBinding implements Unbinder {
  private MineTrialActivity target;

  /**
   * Roots the lookup at the decor view, so it needs the content view already set.
   */
  public MineTrialActivity_ViewBinding(MineTrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineTrialActivity_ViewBinding(MineTrialActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPagerContent = Utils.findOptionalViewAsType(source, R.id.viewPagerContent, "field 'viewPagerContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineTrialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPagerContent = null;
  }
}
