/*
 * Assigns AdvertiseFragment's tab row (a CMRecyclerView) and the FrameLayout that hosts its child
 * fragments from the inflated layout, and unbind clears both.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;

public class AdvertiseFragment_ViewBinding implements Unbinder {
  private AdvertiseFragment target;

  @UiThread
  public AdvertiseFragment_ViewBinding(AdvertiseFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw and name the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_classify, "field 'recyclerView'", CMRecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container_classify, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseFragment target = this.target;
    // unbind throws if it is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frameLayout = null;
  }
}
