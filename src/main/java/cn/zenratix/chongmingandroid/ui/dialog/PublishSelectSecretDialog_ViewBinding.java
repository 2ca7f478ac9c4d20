/*
 * Connects a PublishSelectSecretDialog to its layout. The two check images are looked up into the
 * dialog's fields. The dismiss, public row, private row and commit views all send clicks to
 * onClickView, which switches on the view id. References to those four views are kept so unbind
 * can remove their listeners and release the dialog.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PublishSelectSecretDialog_ViewBinding implements Unbinder {
  private PublishSelectSecretDialog target;

  private View ivDismissView;

  private View rlPublishView;

  private View rlPrivateView;

  private View tvCommitView;

  public PublishSelectSecretDialog_ViewBinding(final PublishSelectSecretDialog target, View source) {
    this.target = target;

    View view;
    // Both check images are optional lookups: a missing id leaves the field null instead of
    // throwing.
    target.ivPublishSelect = Utils.findOptionalViewAsType(source, R.id.ivPublishSelect, "field 'ivPublishSelect'", ImageView.class);
    target.ivPrivateSelect = Utils.findOptionalViewAsType(source, R.id.ivPrivateSelect, "field 'ivPrivateSelect'", ImageView.class);
    // Each click source is a required lookup, so a layout missing any of these ids makes binding
    // fail at once.
    view = Utils.findRequiredView(source, R.id.ivDismiss, "method 'onClickView'");
    ivDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPublish, "method 'onClickView'");
    rlPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivate, "method 'onClickView'");
    rlPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishSelectSecretDialog target = this.target;
    // Guards against a second unbind: after the first call, target is null and every field below
    // has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPublishSelect = null;
    target.ivPrivateSelect = null;

    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    rlPublishView.setOnClickListener(null);
    rlPublishView = null;
    rlPrivateView.setOnClickListener(null);
    rlPrivateView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
