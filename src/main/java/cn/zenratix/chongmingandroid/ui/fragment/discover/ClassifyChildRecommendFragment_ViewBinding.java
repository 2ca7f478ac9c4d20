/*
 * Binds ClassifyChildRecommendFragment's list, its SmartRefreshLayout (held in the field named
 * refresh) and its ClassicsHeader from the layout, and unbind resets them to null.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyChildRecommendFragment_ViewBinding implements Unbinder {
  private ClassifyChildRecommendFragment target;

  @UiThread
  public ClassifyChildRecommendFragment_ViewBinding(ClassifyChildRecommendFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws, citing the quoted field, if its id is absent or the view is of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_conserve_recommend, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.resfreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyChildRecommendFragment target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
    target.mClassicsHeader = null;
  }
}
