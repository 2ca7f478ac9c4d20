/*
 * Connects PlateFragment's four annotated view fields to the views in its inflated layout, then
 * clears them again. The constructor looks up each view by id in source and casts it, throwing
 * IllegalStateException if a required view is missing or has the wrong type. unbind sets the same
 * fields back to null.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlateFragment_ViewBinding implements Unbinder {
  private PlateFragment target;

  @UiThread
  public PlateFragment_ViewBinding(PlateFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_plate_list, "field 'recyclerView'", RecyclerView.class);
    target.rlBlank = Utils.findRequiredViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rlBlank = null;
    target.ivBlank = null;
  }
}
