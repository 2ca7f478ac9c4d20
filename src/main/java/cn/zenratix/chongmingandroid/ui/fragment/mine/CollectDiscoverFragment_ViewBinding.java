/*
 * Fills the fragment's five view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source as an optional view of the stated type, so an id missing
 * from the layout leaves its field null instead of throwing. unbind nulls the same fields, which
 * is what makes the fragment's isNotEmpty(refreshLayout) checks skip replies that arrive later.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectDiscoverFragment_ViewBinding implements Unbinder {
  private CollectDiscoverFragment target;

  public CollectDiscoverFragment_ViewBinding(CollectDiscoverFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_collect_discover, "field 'recyclerView'", RecyclerView.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectDiscoverFragment target = this.target;
    // target is dropped on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivBlank = null;
    target.tvContent = null;
    target.rlBlank = null;
  }
}
