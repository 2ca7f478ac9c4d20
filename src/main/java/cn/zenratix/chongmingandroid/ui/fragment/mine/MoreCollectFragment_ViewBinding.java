/*
 * Attaches MoreCollectFragment's four view fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreCollectFragment_ViewBinding implements Unbinder {
  private MoreCollectFragment target;

  public MoreCollectFragment_ViewBinding(MoreCollectFragment target, View source) {
    this.target = target;

    // Optional lookups: an id missing from the layout leaves the field null instead of failing.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_collect_discover, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_more_discover, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreCollectFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlBlank = null;
    target.ivBlank = null;
  }
}
