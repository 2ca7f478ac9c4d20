/*
 * Binds the issues fragment's tab strip, pager and toolbar frame from a root view into its fields,
 * and nulls them again on unbind. Each lookup goes by id and expected type and fails if the view
 * is absent or of another class.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.tablayout.TabLayout;

public class IssuesFragment_ViewBinding implements Unbinder {
  private IssuesFragment target;

  @UiThread
  public IssuesFragment_ViewBinding(IssuesFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_issues, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_issues, "field 'viewPager'", ViewPager.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuesFragment target = this.target;
    // Clearing target first means a second unbind finds null and throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.flToolbar = null;
  }
}
