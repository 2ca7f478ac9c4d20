/*
 * Connects the question fragment's six view fields to views found by id under the given root view,
 * and clears them again on unbind. The fragment's fields must be assigned before it uses them.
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

public class CMSearchQuestionFragment_ViewBinding implements Unbinder {
  private CMSearchQuestionFragment target;

  /**
   * Each lookup fails with an exception if the id is absent or the view has another type, so the
   * layout must contain all six views.
   */
  public CMSearchQuestionFragment_ViewBinding(CMSearchQuestionFragment target, View source) {
    this.target = target;

    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'tvCat'", TextView.class);
    target.tvDog = Utils.findRequiredViewAsType(source, R.id.tv_dog, "field 'tvDog'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CMSearchQuestionFragment target = this.target;
    // Unbinding a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the guard above.
    this.target = null;

    target.tvDefault = null;
    target.tvCat = null;
    target.tvDog = null;
    target.refresh = null;
    target.rvContent = null;
    target.llTips = null;
  }
}
