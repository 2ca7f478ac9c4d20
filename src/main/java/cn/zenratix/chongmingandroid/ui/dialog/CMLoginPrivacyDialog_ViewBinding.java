/*
 * Wires the three clickable views of CMLoginPrivacyDialog to its onClickView, and unbind removes
 * those listeners. The dialog declares no bound view fields, so no fields are assigned here. Only
 * the views are remembered, so their listeners can be detached later.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CMLoginPrivacyDialog_ViewBinding implements Unbinder {
  private CMLoginPrivacyDialog target;

  private View viewRegister;

  private View viewSecret;

  private View viewCommit;

  public CMLoginPrivacyDialog_ViewBinding(CMLoginPrivacyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The text names the member to report in
    // that error message.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClickView'");
    viewRegister = view;
    // Every view gets its own debounced listener, and each one forwards to the same onClickView,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSecret, "method 'onClickView'");
    viewSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed, because none of the dialog's fields are cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewSecret.setOnClickListener(null);
    viewSecret = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
