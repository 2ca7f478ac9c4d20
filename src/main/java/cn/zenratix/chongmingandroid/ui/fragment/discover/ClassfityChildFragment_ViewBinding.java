/*
 * Fills ClassfityChildFragment's list, refresh layout, header and blank-state views from the
 * inflated layout by id, and unbind nulls the same five fields so the fragment no longer points at
 * them.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassfityChildFragment_ViewBinding implements Unbinder {
  private ClassfityChildFragment target;

  @UiThread
  public ClassfityChildFragment_ViewBinding(ClassfityChildFragment target, View source) {
    this.target = target;

    // The list uses the same recycler_conserve_child id that RecommendFragment's binding reads.
    // All five lookups are required and throw, with the quoted field name, when an id is missing
    // or the view type differs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_conserve_child, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.resfreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.rlBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfityChildFragment target = this.target;
    // Reading target into a local first lets the method detect a repeat call and clear the field
    // before it nulls the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
    target.rlBlank = null;
    target.ivBlank = null;
  }
}
