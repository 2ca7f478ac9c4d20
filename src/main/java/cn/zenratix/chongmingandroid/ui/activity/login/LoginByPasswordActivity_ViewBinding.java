/*
 * Wires eight views of the password-login screen to the activity's single onViewClicked handler,
 * which must tell them apart by the clicked view. The constructor finds each view by id in the
 * given root, keeps it in a field and attaches a debouncing click listener. unbind later detaches
 * every listener and drops the references. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content view must already be set. unbind may run only once
 * per binding.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class LoginByPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private LoginByPasswordActivity target;

  /**
   * Each View field keeps a bound view only so unbind can remove its listener; none is read for
   * anything else.
   */
  private View ivClearView;

  private View ivShowPswView;

  private View btnLoginView;

  private View tvForgetPswView;

  private View tvVerLoginView;

  private View tvLoginWechatView;

  private View tvLoginQqView;

  private View tvLoginWeiboView;

  public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPasswordActivity_ViewBinding(final LoginByPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and names the handler in its
    // message, so a layout lacking any of these ids fails when binding rather than on click.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
    // Every listener forwards to the same method, so onViewClicked has to switch on p0's id to
    // know which of the eight views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_psw, "method 'onViewClicked'");
    ivShowPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ver_login, "method 'onViewClicked'");
    tvVerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views carry the ids tv_login_wechat, tv_login_qq and tv_login_weibo and go
    // through the same handler as the rest.
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'onViewClicked'");
    tvLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_qq, "method 'onViewClicked'");
    tvLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_weibo, "method 'onViewClicked'");
    tvLoginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing; target is cleared first so the binding
    // counts as spent before the listeners go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching the activity after unbinding, and nulling
    // the field lets the view be released.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivShowPswView.setOnClickListener(null);
    ivShowPswView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
    tvVerLoginView.setOnClickListener(null);
    tvVerLoginView = null;
    tvLoginWechatView.setOnClickListener(null);
    tvLoginWechatView = null;
    tvLoginQqView.setOnClickListener(null);
    tvLoginQqView = null;
    tvLoginWeiboView.setOnClickListener(null);
    tvLoginWeiboView = null;
  }
}
