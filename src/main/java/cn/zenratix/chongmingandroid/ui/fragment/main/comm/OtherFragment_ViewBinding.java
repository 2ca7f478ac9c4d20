/*
 * Connects an OtherFragment to its inflated layout. The constructor looks up the refresh layout,
 * list, header, no-network panel and refresh text by resource id and stores them in the fragment's
 * fields. unbind later sets those fields back to null, and each binding can be unbound only once.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    // These are optional lookups, so a field is left null instead of failing when its id is absent
    // from source. The fragment must therefore null-check these views before using them.
    target.otherRefresh = Utils.findOptionalViewAsType(source, R.id.other_refresh, "field 'otherRefresh'", SmartRefreshLayout.class);
    target.otherRecycler = Utils.findOptionalViewAsType(source, R.id.other_recycler, "field 'otherRecycler'", RecyclerView.class);
    target.otherHeader = Utils.findOptionalViewAsType(source, R.id.other_header, "field 'otherHeader'", ClassicsHeader.class);
    target.layout_no_network = Utils.findOptionalViewAsType(source, R.id.layout_no_network, "field 'layout_no_network'", RelativeLayout.class);
    target.tv_refresh = Utils.findOptionalViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
  }

  
  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherRefresh = null;
    target.otherRecycler = null;
    target.otherHeader = null;
        target.layout_no_network = null;
        target.tv_refresh = null;
  }
}
