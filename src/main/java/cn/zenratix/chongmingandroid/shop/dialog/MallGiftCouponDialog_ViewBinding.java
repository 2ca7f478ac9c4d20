/*
 * Binds a MallGiftCouponDialog's views from a source tree and attaches a click listener to the
 * close icon that calls onViewClicked; unbind nulls the fields and detaches that listener. The
 * close icon is the only required view, so a layout without it fails at construction while the
 * other views may simply stay null.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RoundRelativeLayout;

public class MallGiftCouponDialog_ViewBinding implements Unbinder {
  private MallGiftCouponDialog target;

  /**
   * Holds the close icon so unbind can still remove its listener after the target's field has been
   * cleared.
   */
  private View view2131296743;

  public MallGiftCouponDialog_ViewBinding(final MallGiftCouponDialog target, View source) {
    this.target = target;

    View view;
    target.ivCouponGift = Utils.findOptionalViewAsType(source, R.id.ivCouponGift, "field 'ivCouponGift'", ImageView.class);
    // Throws IllegalStateException if the layout has no ivClose, since the click handler cannot be
    // attached without it.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131296743 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so
    // one burst of taps triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlContent = Utils.findOptionalViewAsType(source, R.id.rlContent, "field 'rlContent'", RoundRelativeLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.rlBottom = Utils.findOptionalViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RoundRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallGiftCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCouponGift = null;
    target.ivClose = null;
    target.rlContent = null;
    target.rvContent = null;
    target.rlBottom = null;

    // Detaching the listener drops the anonymous class's captured reference to the dialog.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
  }
}
