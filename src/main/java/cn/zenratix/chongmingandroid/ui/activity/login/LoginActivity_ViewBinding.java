/*
 * Wires eight clickable views of a login screen to one click handler on the activity, and detaches
 * them again later. The constructor finds each view by id under a root view and keeps it in a
 * field. It then installs a debouncing listener that passes the clicked view to
 * target.onViewClicked, so that method must tell the views apart by id. unbind may run only once;
 * it drops the target and clears each listener.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Implements Unbinder so the owner can release every binding with one unbind call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each view field keeps its looked-up view so unbind can reach it again to remove the listener.
   */
  private View viewLoginWechat;

  private View viewLoginQq;

  private View viewLoginWeibo;

  private View viewGetCode;

  private View viewClear;

  private View viewPswLogin;

  private View viewCannotCode;

  private View viewLogin;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * this runs or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the
    // target method in that error.
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'onViewClicked'");
    viewLoginWechat = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession; each of the
    // eight listeners passes the clicked view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_qq, "method 'onViewClicked'");
    viewLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_weibo, "method 'onViewClicked'");
    viewLoginWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psw_login, "method 'onViewClicked'");
    viewPswLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCannotCode, "method 'onViewClicked'");
    viewCannotCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the views means a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener lets go of the anonymous listeners, which capture the activity
    // through the final target parameter.
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
    viewLoginWeibo.setOnClickListener(null);
    viewLoginWeibo = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewPswLogin.setOnClickListener(null);
    viewPswLogin = null;
    viewCannotCode.setOnClickListener(null);
    viewCannotCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
