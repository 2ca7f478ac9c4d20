/*
 * Binds the pending-issues fragment's list, refresh layout, header, blank panel and retry label
 * from its root view, then nulls them on unbind. The fragment checks layoutBlank for null to tell
 * whether its views are still bound, which works because unbind clears that field here.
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

public class IssuesPendingFragment_ViewBinding implements Unbinder {
  private IssuesPendingFragment target;

  @UiThread
  public IssuesPendingFragment_ViewBinding(IssuesPendingFragment target, View source) {
    // Every lookup is required: a missing id or a view of another type fails here, before the
    // fragment's init code uses these fields.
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
    IssuesPendingFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.classicsHeader = null;
    target.layoutBlank = null;
    target.tvRefresh = null;
  }
}
