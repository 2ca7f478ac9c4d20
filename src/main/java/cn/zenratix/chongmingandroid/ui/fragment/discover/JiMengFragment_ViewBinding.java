/*
 * Binds JiMengFragment's three view fields from a root view and clears them again; unbind must be
 * called at most once.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;

public class JiMengFragment_ViewBinding implements Unbinder {
  private JiMengFragment target;

  @UiThread
  public JiMengFragment_ViewBinding(JiMengFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_classify, "field 'recyclerView'", CMRecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container_classify, "field 'frameLayout'", FrameLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiMengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.recyclerView = null;
    target.frameLayout = null;
    target.rlTop = null;
  }
}
