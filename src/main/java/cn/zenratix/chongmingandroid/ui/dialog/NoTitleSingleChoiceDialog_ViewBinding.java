/*
 * Connects NoTitleSingleChoiceDialog's two text-view fields to the views under a root view and
 * routes both clicks to onViewClicked(View). Both lookups are required, so a missing id throws as
 * the binding is built. The views are held in fields so unbind can detach their listeners and
 * clear the dialog's fields. unbind may be called only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class NoTitleSingleChoiceDialog_ViewBinding implements Unbinder {
  private NoTitleSingleChoiceDialog target;

  private View viewTvChoice;

  private View viewTvCancel;

  public NoTitleSingleChoiceDialog_ViewBinding(final NoTitleSingleChoiceDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_choice is absent. The method name appears in that
    // message.
    view = Utils.findRequiredView(source, R.id.tv_choice, "method 'onViewClicked'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    viewTvChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners forward the tapped view, and onViewClicked's switch on its id separates
        // choice from cancel.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoTitleSingleChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.tvChoice = null;
    target.tvCancel = null;

    // Detaching the listeners drops their hold on the dialog through the views.
    viewTvChoice.setOnClickListener(null);
    viewTvChoice = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
