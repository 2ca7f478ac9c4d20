/*
 * Connects TrialPublishDialog's fields and its click handler to views found under the given root.
 * Two views are looked up optionally into the dialog's fields, and three required views are wired
 * to onClickView. unbind undoes all of this and may run only once.
 */
package cn.zenratix.chongmingandroid.trial.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class TrialPublishDialog_ViewBinding implements Unbinder {
  private TrialPublishDialog target;

  /**
   * These three views are kept so that unbind can remove their listeners later.
   */
  private View ivCloseView;
  private View rlHeadView;
  private View tvCommitView;

  public TrialPublishDialog_ViewBinding(TrialPublishDialog target, View source) {
    this.target = target;

    // Optional lookup: if the id is absent, the field is left null instead of an exception being
    // thrown.
    target.ivHeadSelect = Utils.findOptionalViewAsType(source, R.id.ivHeadSelect, "field 'ivHeadSelect'", ImageView.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    View view;
    // Required lookup: if the view is absent, an exception naming onClickView is thrown.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickView'");
    ivCloseView = view;
    // Butter Knife's debouncing listener filters clicks before onClickView runs its own ClickUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHead, "method 'onClickView'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrialPublishDialog target = this.target;
    // A second call throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadSelect = null;
    target.rvContent = null;

    // Clearing each listener drops the anonymous classes' references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
