/*
 * Copies the optional rvContent view into MinePetTraceFragment and nulls it on unbind. If the
 * layout lacks that id the field stays null, and init would fail when configuring it.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * <p>
 * MinePetTraceFragment's ViewBinding;
 */
public class MinePetTraceFragment_ViewBinding implements Unbinder {

  private MinePetTraceFragment target;

  public MinePetTraceFragment_ViewBinding(MinePetTraceFragment target, View view) {
    this.target = target;

    target.rvContent = Utils.findOptionalViewAsType(view,
        R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePetTraceFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rvContent = null;
  }
}
