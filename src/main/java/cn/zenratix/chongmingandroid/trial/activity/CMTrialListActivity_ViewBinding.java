/*
 * Binds a CMTrialListActivity's refresh layout and list from its window, and routes clicks on the
 * menu icon to onClickMenu. unbind nulls the two fields and removes the menu listener; the menu
 * icon is required, so a layout without it throws on construction.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class CMTrialListActivity_ViewBinding implements Unbinder {
  private CMTrialListActivity target;

  private View view2131298453;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set or the required menu icon lookup throws.
   */
  public CMTrialListActivity_ViewBinding(CMTrialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CMTrialListActivity_ViewBinding(final CMTrialListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menuIcon, "method 'onClickMenu'");
    // Stored only so unbind can clear the listener; the target has no field for this view.
    view2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  @Override
  public void unbind() {
    CMTrialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;

    view2131298453.setOnClickListener(null);
    view2131298453 = null;
  }
}
