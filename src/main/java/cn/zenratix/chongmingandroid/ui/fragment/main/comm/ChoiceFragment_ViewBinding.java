/*
 * Binds ChoiceFragment's four ButterKnife fields to views in the inflated layout, and clears them
 * again later. The constructor finds each id in source and casts it to the field's type, failing
 * if a view is missing; unbind nulls the same fields.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoiceFragment_ViewBinding implements Unbinder {
  private ChoiceFragment target;

  @UiThread
  public ChoiceFragment_ViewBinding(ChoiceFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_choice, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_choice, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.layoutBlank = null;
    target.ivBlank = null;
  }
}
