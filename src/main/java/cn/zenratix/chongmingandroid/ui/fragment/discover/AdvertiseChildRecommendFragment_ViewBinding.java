/*
 * Binds AdvertiseChildRecommendFragment to its layout. It takes the list from
 * recycler_advertise_recommend, along with a SmartRefreshLayout, a ClassicsHeader, a blank-state
 * RelativeLayout and its ImageView, and unbind nulls those five fields.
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

public class AdvertiseChildRecommendFragment_ViewBinding implements Unbinder {
  private AdvertiseChildRecommendFragment target;

  @UiThread
  public AdvertiseChildRecommendFragment_ViewBinding(AdvertiseChildRecommendFragment target,
      View source) {
    this.target = target;

    // The refresh, header and blank views use the same ids as other discover layouts, and each
    // lookup searches only within source, the view passed in; a missing id or a wrong view type
    // throws with the quoted field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_advertise_recommend, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.resfreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.rlBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseChildRecommendFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mClassicsHeader = null;
    target.rlBlank = null;
    target.ivBlank = null;
  }
}
