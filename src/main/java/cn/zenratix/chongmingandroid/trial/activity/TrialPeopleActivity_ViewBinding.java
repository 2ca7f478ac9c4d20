/*
 * Binds a TrialPeopleActivity's refresh layout and RecyclerView into its fields from its window,
 * and nulls both on unbind.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class TrialPeopleActivity_ViewBinding implements Unbinder {
  private TrialPeopleActivity target;

  public TrialPeopleActivity_ViewBinding(TrialPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are found under source, which may be any root holding these ids; a missing id leaves
   * that field null instead of throwing.
   */
  public TrialPeopleActivity_ViewBinding(TrialPeopleActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrialPeopleActivity target = this.target;
    // A second unbind throws here, since the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
  }
}
