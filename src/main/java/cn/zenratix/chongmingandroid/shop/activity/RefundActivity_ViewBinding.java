/*
 * Binds the refund screen's six clickable views, found under a given root, to the activity's
 * shared onViewClicked handler, and unbind later detaches them. The constructor must run before
 * any of these clicks can reach the activity, and unbind is allowed only once. Each click goes
 * through ButterKnife's DebouncingOnClickListener before reaching the handler.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  /**
   * Each view field keeps its clickable view so unbind can remove the listener later; the
   * listeners capture the constructor's final target parameter, so clearing the target field alone
   * would not release the activity.
   */
  private View viewRlGoodsStatus;

  private View viewRlRefundReason;

  private View viewIvMinus;

  private View viewIvAdd;

  private View viewEtAccount;

  private View viewTvCommit;

  /**
   * Searches the whole window's decor view, so it only finds the views once the activity's content
   * view has been set.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming 'onViewClicked' when the id is missing
    // under source, so all six ids must exist in the layout; every listener passes the tapped view
    // so the shared handler can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.rlGoodsStatus, "method 'onViewClicked'");
    viewRlGoodsStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRefundReason, "method 'onViewClicked'");
    viewRlRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMinus, "method 'onViewClicked'");
    viewIvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etAccount, "method 'onViewClicked'");
    viewEtAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second unbind call fail here instead of calling
    // setOnClickListener on the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlGoodsStatus.setOnClickListener(null);
    viewRlGoodsStatus = null;
    viewRlRefundReason.setOnClickListener(null);
    viewRlRefundReason = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewEtAccount.setOnClickListener(null);
    viewEtAccount = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
