/*
 * Finds the two refund-type rows in the activity's views and routes their clicks to onViewClicked
 * through a debouncing listener. It keeps the target and the views so that unbind can detach the
 * listeners.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View rlMoneyView;
  private View rlMoneyAndGoodsView;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // With no source view given, lookups search the activity's whole window decor.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlMoney, "method 'onViewClicked'");
    rlMoneyView = view;
    // The debouncing listener drops extra taps that come in quick succession, so one tap starts
    // one refund screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMoneyAndGoods, "method 'onViewClicked'");
    rlMoneyAndGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlMoneyAndGoodsView.setOnClickListener(null);
    rlMoneyAndGoodsView = null;
  }
}
