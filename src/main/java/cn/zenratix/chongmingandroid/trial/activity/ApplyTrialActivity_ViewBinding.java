/*
 * Connects seven views in an ApplyTrialActivity layout to the activity's single onClick handler,
 * and later disconnects them. The constructor finds each view by id under a root view, keeps it in
 * a field and attaches a debouncing click listener that calls target.onClick. unbind reverses this
 * by clearing every listener and field. It is meant to run once after construction, since a second
 * call throws.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ApplyTrialActivity_ViewBinding implements Unbinder {
  private ApplyTrialActivity target;

  private View addAddressView;

  private View editView;

  private View commitView;

  private View statusView;

  private View itemTrialView;

  private View logContentView;

  private View viewMoreView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public ApplyTrialActivity_ViewBinding(ApplyTrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTrialActivity_ViewBinding(final ApplyTrialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the string names this
    // binding in that error. Each view is stored in a field so unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.llAddAddress, "method 'onClick'");
    addAddressView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven views share this one handler, so onClick has to tell them apart by the clicked
        // view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatus, "method 'onClick'");
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTrial, "method 'onClick'");
    itemTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLogContent, "method 'onClick'");
    logContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewMore, "method 'onClick'");
    viewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks an unbind that has already run, so a second call fails here instead of
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the activity through target, so removing it drops the view's
    // reference back to the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    editView.setOnClickListener(null);
    editView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    itemTrialView.setOnClickListener(null);
    itemTrialView = null;
    logContentView.setOnClickListener(null);
    logContentView = null;
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
