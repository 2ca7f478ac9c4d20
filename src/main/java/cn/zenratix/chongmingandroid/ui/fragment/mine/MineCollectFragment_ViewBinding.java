/*
 * Looks up the tab layout and ViewPager of MineCollectFragment by id and stores them in its
 * fields, leaving a field null when the id is absent, then nulls both fields on unbind.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

public class MineCollectFragment_ViewBinding implements Unbinder {
  private MineCollectFragment target;

  public MineCollectFragment_ViewBinding(MineCollectFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tablayout_collect, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewpager_collect, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineCollectFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
