/*
 * Butter Knife binding for IssuesRecommendNewFragment: the constructor fills the fragment's five
 * view fields from the inflated layout, and unbind sets them to null. Once they are cleared, the
 * fragment's null checks on layoutBlank and refreshLayout make late network callbacks return
 * without touching views.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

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

public class IssuesRecommendNewFragment_ViewBinding implements Unbinder {
  private IssuesRecommendNewFragment target;

  @UiThread
  public IssuesRecommendNewFragment_ViewBinding(IssuesRecommendNewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_issues, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_issues, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header_refresh, "field 'classicsHeader'", ClassicsHeader.class);
    target.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", RelativeLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuesRecommendNewFragment target = this.target;
    // A second call to unbind fails here, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.classicsHeader = null;
    target.layoutBlank = null;
    target.tvRefresh = null;
  }
}
