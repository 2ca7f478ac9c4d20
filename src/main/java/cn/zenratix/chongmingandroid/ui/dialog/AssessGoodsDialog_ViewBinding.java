/*
 * Connects the dialog's view fields to views looked up by id in the inflated layout. Taps on the
 * close button, the confirm text and the 'no choice' row are sent to
 * AssessGoodsDialog.onViewClicked. The constructor keeps those three clickable views so unbind can
 * remove their listeners. unbind then clears every bound field and works only once: a second call
 * finds target null and throws.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AssessGoodsDialog_ViewBinding implements Unbinder {
  private AssessGoodsDialog target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View ivDialogCloseView;
  private View tvConfirmView;
  private View rlNoChoiceView;

  @UiThread
  public AssessGoodsDialog_ViewBinding(final AssessGoodsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout. The
    // description names both the field and the click method that rely on the view.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onViewClicked'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    ivDialogCloseView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list is bound without a click listener, because row taps are handled by the adapter's
    // view holders.
    target.recyclerAssessGoods = Utils.findRequiredViewAsType(source, R.id.recycler_assess_goods, "field 'recyclerAssessGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_choice, "field 'rlNoChoice' and method 'onViewClicked'");
    target.rlNoChoice = Utils.castView(view, R.id.rl_no_choice, "field 'rlNoChoice'", RelativeLayout.class);
    rlNoChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNoSelect = Utils.findRequiredViewAsType(source, R.id.iv_no_select, "field 'ivNoSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogClose = null;
    target.recyclerAssessGoods = null;
    target.tvConfirm = null;
    target.rlNoChoice = null;
    target.ivNoSelect = null;

    // Removing the listeners stops the views from holding a reference back to the dialog after
    // unbinding.
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlNoChoiceView.setOnClickListener(null);
    rlNoChoiceView = null;
  }
}
