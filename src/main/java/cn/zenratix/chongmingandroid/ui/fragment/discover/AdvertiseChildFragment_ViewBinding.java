/*
 * Connects AdvertiseChildFragment to its layout. The list, its SmartRefreshLayout and header, and
 * a blank-state layout with its image are found by id and assigned to the fragment, and unbind
 * sets all five back to null.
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

public class AdvertiseChildFragment_ViewBinding implements Unbinder {
  private AdvertiseChildFragment target;

  @UiThread
  public AdvertiseChildFragment_ViewBinding(AdvertiseChildFragment target, View source) {
    this.target = target;

    // Every view here is required, so a layout that lacks any of these ids, or holds a different
    // view type there, makes binding throw with the quoted field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_advertise_child, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.resfreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.rlBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseChildFragment target = this.target;
    // unbind works only once: it throws after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
    target.rlBlank = null;
    target.ivBlank = null;
  }
}
