/*
 * Finds five views in source by id and gives each a DebouncingOnClickListener that calls the
 * matching method on the target activity. unbind detaches all of them and may run only once. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * must be set before it binds.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Butter Knife binder for the order detail: it wires the customer service, copy, confirm-receipt,
 * pay and retry taps to their @OnClick methods and unwires them in unbind().
 */
public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  private MallOrderDetailActivity target;

  private View viewCustomerService;

  private View viewCopyOrderId;

  private View viewConfirm;

  private View viewPay;

  private View viewReTry;

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    // Searching from the decor view covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent. The string names the method in that error
    // message.
    viewCustomerService = Utils.findRequiredView(source, R.id.ll_order_detail_customer_service, "method 'onCustomServiceClicked'");
    viewCustomerService.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through. The copy and retry handlers are called without it.
        target.onCustomServiceClicked(v);
      }
    });
    viewCopyOrderId = Utils.findRequiredView(source, R.id.tv_order_detail_copy_orderid, "method 'onCopyOrderIdClicked'");
    viewCopyOrderId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyOrderIdClicked();
      }
    });
    viewConfirm = Utils.findRequiredView(source, R.id.tv_order_detail_confirm, "method 'onConfirmOrderClicked'");
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmOrderClicked(v);
      }
    });
    viewPay = Utils.findRequiredView(source, R.id.tv_order_detail_pay, "method 'onPayOrderClicked'");
    viewPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayOrderClicked(v);
      }
    });
    viewReTry = Utils.findRequiredView(source, R.id.btn_load_error_reTry, "method 'onClickReTry'");
    viewReTry.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReTry();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call hits the check above.
    target = null;

    // The listeners capture the target activity, so removing them keeps the views from holding on
    // to it.
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewCopyOrderId.setOnClickListener(null);
    viewCopyOrderId = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewReTry.setOnClickListener(null);
    viewReTry = null;
  }
}
