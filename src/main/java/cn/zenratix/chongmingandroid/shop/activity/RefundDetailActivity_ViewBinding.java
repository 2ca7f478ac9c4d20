/*
 * Binds eight clickable views on the refund detail screen to the activity's single onViewClicked
 * handler, and unbind later detaches them. Views are looked up under the given root, either a
 * caller-supplied view or the window's decor view. Every listener is a ButterKnife
 * DebouncingOnClickListener that forwards the tapped view, so the handler tells the eight sources
 * apart by view id. The binding holds one reference per view until unbind, which may run only
 * once.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  /**
   * Kept only so unbind can clear this view's listener; because each anonymous listener captures
   * the final target, leaving a listener attached would keep the activity reachable from the view.
   */
  private View viewTvWrite;

  private View viewTvCancel;

  private View viewTvCopy;

  private View viewLlContactService;

  private View viewIvCopyRefundNumber;

  private View viewRlShopItem;

  private View viewTvRefresh;

  private View viewTvTopContact;

  /**
   * Uses the decor view as the root, so it must be created after the activity's content view
   * exists or the lookups below throw.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the 'onViewClicked' description, so the
    // layout has to contain all eight views even if some are hidden.
    view = Utils.findRequiredView(source, R.id.tvWrite, "method 'onViewClicked'");
    viewTvWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContactService, "method 'onViewClicked'");
    viewLlContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyRefundNumber, "method 'onViewClicked'");
    viewIvCopyRefundNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShopItem, "method 'onViewClicked'");
    viewRlShopItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view's id is tv_refresh, written with an underscore unlike the camel-case ids around
    // it; any rename in the layout must keep this exact id.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTopContact, "method 'onViewClicked'");
    viewTvTopContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before the views makes a repeated unbind throw at the check instead of
    // reaching the nulled fields and failing with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is cleared, following the binding order; removing
    // the listener is what drops the view's link to the activity.
    viewTvWrite.setOnClickListener(null);
    viewTvWrite = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewLlContactService.setOnClickListener(null);
    viewLlContactService = null;
    viewIvCopyRefundNumber.setOnClickListener(null);
    viewIvCopyRefundNumber = null;
    viewRlShopItem.setOnClickListener(null);
    viewRlShopItem = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvTopContact.setOnClickListener(null);
    viewTvTopContact = null;
  }
}
