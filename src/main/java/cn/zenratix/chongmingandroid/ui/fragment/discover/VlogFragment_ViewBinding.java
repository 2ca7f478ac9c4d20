/*
 * Binds six views from VlogFragment's layout to the fragment's fields by id, and unbind sets those
 * fields to null. A missing view, or one of the wrong type, makes the constructor throw with the
 * field name in the message.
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

public class VlogFragment_ViewBinding implements Unbinder {
  private VlogFragment target;

  @UiThread
  public VlogFragment_ViewBinding(VlogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_vlog, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'rlBlank'", RelativeLayout.class);
    target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tvBlank, "field 'tvBlank'", TextView.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VlogFragment target = this.target;
    // Clearing target first lets a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.rlBlank = null;
    target.tvBlank = null;
    target.ivBlank = null;
    target.mClassicsHeader = null;
  }
}
