/*
 * The constructor looks up each row in the given root, keeps it in a field and attaches a
 * debouncing listener. unbind undoes exactly that set, once. Every listener calls the same
 * onViewClicked with the clicked view, so the activity must tell rows apart by view id.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Forwards clicks on the toolbar back button, the phone, password and third-party rows and the
 * delete-account row to onViewClicked. A missing view id fails the constructor.
 */
public class MineAccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how unbind detects a second call.
   */
  private MineAccountSettingActivity target;

  private View viewBack;

  private View viewQq;

  private View viewWechat;

  private View viewSina;

  private View viewModifyPsw;

  private View viewChangePhone;

  private View viewDestroyAccount;

  public MineAccountSettingActivity_ViewBinding(MineAccountSettingActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineAccountSettingActivity_ViewBinding(final MineAccountSettingActivity target, View source) {
    this.target = target;

    // The string given to findRequiredView only names this binding in the error raised for a
    // missing view.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_sina, "method 'onViewClicked'");
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_psw, "method 'onViewClicked'");
    viewModifyPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "method 'onViewClicked'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDestroyAccount, "method 'onViewClicked'");
    viewDestroyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineAccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released before the views are touched.
    this.target = null;

    // Removing each listener stops a late click from reaching the released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewModifyPsw.setOnClickListener(null);
    viewModifyPsw = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewDestroyAccount.setOnClickListener(null);
    viewDestroyAccount = null;
  }
}
