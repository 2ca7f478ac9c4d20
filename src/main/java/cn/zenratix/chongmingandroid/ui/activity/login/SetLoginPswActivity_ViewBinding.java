/*
 * Connects the show-password icon, the toolbar menu text and the confirm button of the password
 * screen to the activity's onClick, which tells them apart by view id. The constructor finds each
 * required view in the given root, stores it and sets a debouncing listener. unbind removes those
 * listeners and clears the fields, throwing on a second call.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  private SetLoginPswActivity target;

  private View ivShowPswView;

  /**
   * skipView holds tv_toolbar_menu, whose label the activity sets from its type.
   */
  private View skipView;

  private View btnConfirmView;

  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPswActivity_ViewBinding(final SetLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws while binding if the layout lacks this id, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.iv_show_psw, "method 'onClick'");
    ivShowPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, marking the binding as spent before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing listeners stops clicks from reaching the activity after unbinding; nulling the
    // fields lets the views go.
    ivShowPswView.setOnClickListener(null);
    ivShowPswView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
