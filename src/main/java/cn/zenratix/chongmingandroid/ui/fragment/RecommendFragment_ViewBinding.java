/*
 * Wires a RecommendFragment to its inflated layout. The constructor looks up a RecyclerView, a
 * SmartRefreshLayout and a ClassicsHeader by id and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so the layout must contain all three.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_conserve_child, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.resfreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
  }
}
