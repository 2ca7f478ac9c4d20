/*
 * Assigns SpecialTopicFragment's refresh layout and content list from the given source view by id,
 * using optional lookups, and clears both fields on unbind. Only the two-argument constructor
 * exists, so the caller supplies the fragment's root view.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class SpecialTopicFragment_ViewBinding implements Unbinder {
  private SpecialTopicFragment target;

  public SpecialTopicFragment_ViewBinding(SpecialTopicFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialTopicFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
  }
}
