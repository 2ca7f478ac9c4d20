/*
 * Connects the back view and the toolbar menu of SetSignatureActivity to its onViewClicked
 * handler, and disconnects them on unbind. Both are located by id under the given root, and their
 * clicks first pass through a DebouncingOnClickListener.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SetSignatureActivity_ViewBinding implements Unbinder {
  private SetSignatureActivity target;

  private View viewBack;

  private View viewToolbarMenu;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public SetSignatureActivity_ViewBinding(SetSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetSignatureActivity_ViewBinding(final SetSignatureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the string names the bound method for that
    // message.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
    viewToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetSignatureActivity target = this.target;
    // Rejects a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed and fields nulled so the views stop calling into the released
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
