/*
 * Binds AgreementPrivacyDialog to its layout in the same way as the AgreementDialog binding. It
 * finds the title and content views, sends tvCancel and tvConfirm clicks to onViewClicked, and
 * releases everything in unbind.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AgreementPrivacyDialog_ViewBinding implements Unbinder {
  private AgreementPrivacyDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  public AgreementPrivacyDialog_ViewBinding(AgreementPrivacyDialog target, View source) {
    this.target = target;

    View view;
    // tvTitle may come back null because it is looked up as optional; the other three ids are
    // required, and a missing one throws during binding.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // The debouncing listener ignores a repeat click delivered before the previous one finished,
    // so a quick double tap on confirm posts its events once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementPrivacyDialog target = this.target;
    // Calling unbind twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // Clearing the listeners drops the views' references to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
