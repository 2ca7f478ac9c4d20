/*
 * Connects the fragment's @BindView fields to views in an inflated layout and later releases them.
 * The constructor looks up each id in the source view and casts it to the field's type. unbind
 * clears the same fields and the held target.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CMSearchDiscoverFragment_ViewBinding implements Unbinder {
  private CMSearchDiscoverFragment target;

  public CMSearchDiscoverFragment_ViewBinding(CMSearchDiscoverFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'tvCat'", TextView.class);
    target.tvDog = Utils.findRequiredViewAsType(source, R.id.tv_dog, "field 'tvDog'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CMSearchDiscoverFragment target = this.target;
    // Because target is nulled after the first unbind, a second call fails here instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to views of a layout that is no
    // longer shown.
    target.tvDefault = null;
    target.tvCat = null;
    target.tvDog = null;
    target.refresh = null;
    target.rvContent = null;
    target.llTips = null;
  }
}
