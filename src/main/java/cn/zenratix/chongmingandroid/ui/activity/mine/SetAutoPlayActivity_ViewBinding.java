/*
 * Connects SetAutoPlayActivity's three option rows and its back view to onViewClicked, and later
 * removes that wiring. Each view is looked up by id as required, stored and given a debouncing
 * listener. unbind clears target first, removes each listener and drops the references; a second
 * call throws.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SetAutoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are cleared.
   */
  private SetAutoPlayActivity target;

  private View rlFlowWifiView;

  private View rlOnlyWifiView;

  private View rlShutDownView;

  /**
   * Holds the iv_back view, not the ivClose mark used by the activity.
   */
  private View ivCloseView;

  public SetAutoPlayActivity_ViewBinding(SetAutoPlayActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public SetAutoPlayActivity_ViewBinding(final SetAutoPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_flow_wifi, "method 'onViewClicked'");
    rlFlowWifiView = view;
    // Debouncing drops a click that arrives before the previous one was handled, so one tap saves
    // "playType" once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_only_wifi, "method 'onViewClicked'");
    rlOnlyWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shut_down, "method 'onViewClicked'");
    rlShutDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back shares onViewClicked with the rows; its case only finishes the screen.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetAutoPlayActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is dropped, so the views no longer reference the
    // activity.
    rlFlowWifiView.setOnClickListener(null);
    rlFlowWifiView = null;
    rlOnlyWifiView.setOnClickListener(null);
    rlOnlyWifiView = null;
    rlShutDownView.setOnClickListener(null);
    rlShutDownView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
