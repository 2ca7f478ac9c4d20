/*
 * Connects the user fragment's refresh layout and list fields to views found by id under the given
 * root, and clears both on unbind.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CMSearchUserFragment_ViewBinding implements Unbinder {
  private CMSearchUserFragment target;

  /**
   * A lookup throws if its id is missing or the view has another type.
   */
  public CMSearchUserFragment_ViewBinding(CMSearchUserFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CMSearchUserFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvContent = null;
  }
}
