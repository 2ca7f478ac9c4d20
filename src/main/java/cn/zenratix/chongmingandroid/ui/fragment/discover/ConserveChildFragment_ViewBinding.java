/*
 * Binds seven view fields of the child fragment to views looked up by id in a given root view, and
 * clears those fields again. The constructor fills each field through Butter Knife's required-view
 * lookup, which throws if an id is missing or the view has the wrong type. unbind nulls every
 * field and can succeed only once for each binding.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConserveChildFragment_ViewBinding implements Unbinder {
  private ConserveChildFragment target;

  @UiThread
  public ConserveChildFragment_ViewBinding(ConserveChildFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when a lookup fails; it does
    // not affect which view is found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_conserve_child, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.rlBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'rlBlank'", RelativeLayout.class);
    target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_blank, "field 'tvBlank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConserveChildFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that any later call reaches the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
    target.ivBlank = null;
    target.tvRefresh = null;
    target.rlBlank = null;
    target.tvBlank = null;
  }
}
