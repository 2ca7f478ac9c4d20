/*
 * Connects three clickable views of CMTrialDetailActivity to its onClickView method. The
 * constructor looks up each view by id in the given source view, or by default in the window's
 * decor view. It stores each view and gives it a debouncing listener that forwards the click.
 * unbind removes the listeners and drops every reference.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CMTrialDetailActivity_ViewBinding implements Unbinder {
  private CMTrialDetailActivity target;

  private View viewTvRule;

  private View viewTvCommit;

  private View viewRlSplitPeopleMore;

  public CMTrialDetailActivity_ViewBinding(CMTrialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CMTrialDetailActivity_ViewBinding(final CMTrialDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the source has no view with this id; the string names the bound method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'onClickView'");
    viewTvRule = view;
    // The debouncing listener ignores further clicks until the current one is handled; onClickView
    // runs its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSplitPeopleMore, "method 'onClickView'");
    viewRlSplitPeopleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewRlSplitPeopleMore.setOnClickListener(null);
    viewRlSplitPeopleMore = null;
  }
}
