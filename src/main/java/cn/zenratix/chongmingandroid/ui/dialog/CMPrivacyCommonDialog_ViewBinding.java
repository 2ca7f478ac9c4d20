/*
 * Binds CMPrivacyCommonDialog's four TextView fields and routes cancel and confirm taps to its
 * onViewClicked. The constructor keeps its own references to the two clickable views, so unbind
 * can detach their listeners after clearing the dialog's fields. unbind may run only once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CMPrivacyCommonDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and it acts as the already-cleared flag.
   */
  private CMPrivacyCommonDialog target;

  private View viewCancel;

  private View viewConfirm;

  public CMPrivacyCommonDialog_ViewBinding(CMPrivacyCommonDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookup: a layout without tv_dialog_content leaves the field null instead of
    // throwing.
    target.tvDialogContent = Utils.findOptionalViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // The debounced listener filters rapid repeat taps, then passes the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle is required, so a missing id throws even though it is looked up after the click
    // wiring.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy allows the dialog's fields to be nulled after this.target is cleared; a second
    // call throws.
    CMPrivacyCommonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvTitle = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
