/*
 * Wires AgreementDialog's views and click handling from the inflated layout. The constructor looks
 * up the title and content text views and routes both tvCancel and tvConfirm clicks to
 * onViewClicked, and unbind undoes all of it once.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    View view;
    // tvTitle is optional and may be left null if the layout lacks it; tvContent, tvCancel and
    // tvConfirm are required, and the lookup throws when any is absent.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one tap gives one onViewClicked.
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
    AgreementDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // Listeners are removed so the views no longer hold references back to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
