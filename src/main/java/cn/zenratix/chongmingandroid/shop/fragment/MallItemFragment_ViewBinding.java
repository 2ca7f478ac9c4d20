/*
 * Binds the RecyclerView of a MallItemFragment from the fragment's view into its rvContent field
 * and sets it back to null on unbind, which may be called only once.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallItemFragment_ViewBinding implements Unbinder {
  private MallItemFragment target;

  public MallItemFragment_ViewBinding(MallItemFragment target, View source) {
    this.target = target;

    // Optional lookup: rvContent stays null if the layout lacks this id.
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
