/*
 * Connects the skip menu text, the avatar image and the next button of the avatar screen to the
 * activity's onClick, which branches on the clicked view's id. The constructor finds each required
 * view in the given root, stores it and sets a debouncing listener. unbind removes the listeners
 * and clears the fields, and throws if called a second time.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SetAvatarActivity_ViewBinding implements Unbinder {
  private SetAvatarActivity target;

  /**
   * Named skipView but bound to tv_toolbar_menu, the text the activity sets as its skip label.
   */
  private View skipView;

  private View civUserAvatarView;

  private View btnNextView;

  public SetAvatarActivity_ViewBinding(SetAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetAvatarActivity_ViewBinding(final SetAvatarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws while binding if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_user_avatar, "method 'onClick'");
    civUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing listeners stops clicks from reaching the activity after unbinding; nulling the
    // fields lets the views go.
    skipView.setOnClickListener(null);
    skipView = null;
    civUserAvatarView.setOnClickListener(null);
    civUserAvatarView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
