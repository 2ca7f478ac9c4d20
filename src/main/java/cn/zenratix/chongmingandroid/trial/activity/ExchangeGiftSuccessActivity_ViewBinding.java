/*
 * Fills an ExchangeGiftSuccessActivity's view fields from its window, covering the order status,
 * express delivery and recipient details, the gift's cover, title, description and status, the
 * exchange count and tvExchangeIntegral, plus a refresh layout and tvCommit. Every lookup is
 * optional, so the activity must cope with null for any view its layout lacks. No listeners are
 * attached, so unbind only nulls fields.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class ExchangeGiftSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeGiftSuccessActivity target;

  /**
   * Convenience form rooted at the window's decor view; called before the content view is set it
   * leaves every field null rather than failing, since no view here is required.
   */
  public ExchangeGiftSuccessActivity_ViewBinding(ExchangeGiftSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGiftSuccessActivity_ViewBinding(ExchangeGiftSuccessActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent but throws IllegalStateException
    // when the found view is not of the declared class.
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.iv_order_detail_status = Utils.findOptionalViewAsType(source, R.id.iv_order_detail_status, "field 'iv_order_detail_status'", ImageView.class);
    target.tv_order_detail_status = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_status, "field 'tv_order_detail_status'", TextView.class);
    target.tv_order_detail_status_message = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_status_message, "field 'tv_order_detail_status_message'", TextView.class);
    // The delivery container and its child views are each looked up from the root, not from within
    // the container.
    target.rl_order_detail_express_delivery = Utils.findOptionalViewAsType(source, R.id.rl_order_detail_express_delivery, "field 'rl_order_detail_express_delivery'", RelativeLayout.class);
    target.iv_order_detail_express_delivery = Utils.findOptionalViewAsType(source, R.id.iv_order_detail_express_delivery, "field 'iv_order_detail_express_delivery'", ImageView.class);
    target.tv_order_detail_express_delivery = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_express_delivery, "field 'tv_order_detail_express_delivery'", TextView.class);
    target.tv_order_detail_express_delivery_date = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_express_delivery_date, "field 'tv_order_detail_express_delivery_date'", TextView.class);
    target.tv_order_detail_person = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_person, "field 'tv_order_detail_person'", TextView.class);
    target.tv_order_detail_person_phone = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_person_phone, "field 'tv_order_detail_person_phone'", TextView.class);
    target.tv_order_detail_person_address = Utils.findOptionalViewAsType(source, R.id.tv_order_detail_person_address, "field 'tv_order_detail_person_address'", TextView.class);
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findOptionalViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvStatus = Utils.findOptionalViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvExchangeNum = Utils.findOptionalViewAsType(source, R.id.tvExchangeNum, "field 'tvExchangeNum'", TextView.class);
    target.tvExchangeIntegral = Utils.findOptionalViewAsType(source, R.id.tvExchangeIntegral, "field 'tvExchangeIntegral'", TextView.class);
    // tvCommit is bound as a field only; no click handler is wired here, so the activity must
    // attach one itself.
    target.tvCommit = Utils.findOptionalViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeGiftSuccessActivity target = this.target;
    // Guards against a double unbind: the first call clears this.target, so a second finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views while the activity object lives on, so any later use
    // of them in the activity must null-check.
    target.refreshLayout = null;
    target.iv_order_detail_status = null;
    target.tv_order_detail_status = null;
    target.tv_order_detail_status_message = null;
    target.rl_order_detail_express_delivery = null;
    target.iv_order_detail_express_delivery = null;
    target.tv_order_detail_express_delivery = null;
    target.tv_order_detail_express_delivery_date = null;
    target.tv_order_detail_person = null;
    target.tv_order_detail_person_phone = null;
    target.tv_order_detail_person_address = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvStatus = null;
    target.tvExchangeNum = null;
    target.tvExchangeIntegral = null;
    target.tvCommit = null;
  }
}
