/*
 * Connects PlatesDialog's view fields to views found under a given root and routes taps on the
 * close, confirm and no-choice views to onViewClicked; unbind undoes all of it. The three
 * clickable views are also kept here, so that unbind can remove their listeners.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PlatesDialog_ViewBinding implements Unbinder {
  private PlatesDialog target;

  private View ivDialogCloseView;

  private View tvConfirmView;

  private View rlNoChoiceView;

  public PlatesDialog_ViewBinding(final PlatesDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails here with an exception. The view is both
    // stored on the dialog and wired for clicks.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    ivDialogCloseView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookup: the field is left null when the id is missing from the layout.
    target.recyclerPlates = Utils.findOptionalViewAsType(source, R.id.recycler_plates, "field 'recyclerPlates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_choice, "method 'onViewClicked'");
    target.rlNoChoice = Utils.castView(view, R.id.rl_no_choice, "field 'rlNoChoice'", RelativeLayout.class);
    rlNoChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoSelect = Utils.findOptionalViewAsType(source, R.id.iv_no_select, "field 'ivNoSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlatesDialog target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogClose = null;
    target.recyclerPlates = null;
    target.tvConfirm = null;
    target.rlNoChoice = null;
    target.ivNoSelect = null;

    // Removing the listeners drops the references to the dialog that they hold through target.
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlNoChoiceView.setOnClickListener(null);
    rlNoChoiceView = null;
  }
}
