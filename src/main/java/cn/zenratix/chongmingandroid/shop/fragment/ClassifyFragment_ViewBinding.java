/*
 * Connects ClassifyFragment's two RecyclerView fields to views in the inflated layout by id, and
 * unbind clears them again.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // Both lookups are optional, so a layout without these ids leaves the fields null, which
    // initAdapter checks for.
    target.leftRecyclerView = Utils.findOptionalViewAsType(source, R.id.classify_recycler_left, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findOptionalViewAsType(source, R.id.classify_recycler_right, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
  }
}
