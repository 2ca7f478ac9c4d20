/*
 * Binds the home fragment's views from its inflated layout into the fragment's fields, and clears
 * them again on unbind. The constructor must run once per layout; unbind must run no more than
 * once afterwards.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; null marks that unbind has already run.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error if the id is absent or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.classics_header, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.mHomeRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mHomeRecycler'", RecyclerView.class);
    target.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", RelativeLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second call reaches the
    // null check and throws instead of running twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the views.
    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
    target.mHomeRecycler = null;
    target.layoutBlank = null;
    target.tvRefresh = null;
  }
}
