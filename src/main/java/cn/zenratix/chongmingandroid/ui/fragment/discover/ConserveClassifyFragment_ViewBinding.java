/*
 * Binds the classify fragment's category RecyclerView and its child-fragment container by id, and
 * nulls both fields again. Each lookup throws if the id is missing or the view is of another type.
 * unbind may run once; a second call throws.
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

public class ConserveClassifyFragment_ViewBinding implements Unbinder {
  private ConserveClassifyFragment target;

  @UiThread
  public ConserveClassifyFragment_ViewBinding(ConserveClassifyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_classify, "field 'recyclerView'", CMRecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container_classify, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConserveClassifyFragment target = this.target;
    // The target is cleared before the fields, so repeated unbinding fails right away instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frameLayout = null;
  }
}
