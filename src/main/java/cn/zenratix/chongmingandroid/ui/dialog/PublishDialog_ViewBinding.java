/*
 * Connects a PublishDialog to its inflated layout. The constructor puts the draft red-dot image
 * and the draft-box text into the dialog's fields, then routes clicks on five views (draft box,
 * close, discover, question, healthy) to the single onViewClicked method, which tells them apart
 * by the view it receives. Those five views are also held in private fields so unbind can detach
 * their listeners. Binding happens once, after the layout exists, and unbind may run only once
 * after that.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class PublishDialog_ViewBinding implements Unbinder {
  private PublishDialog target;

  private View tvDraftBoxView;

  private View ivDialogCloseView;

  private View tvDiscoverView;

  private View tvQuestionView;

  private View tvHealthyView;

  public PublishDialog_ViewBinding(final PublishDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout lacks this id, the field stays null rather than binding
    // failing, so dialog code has to cope with a missing red dot.
    target.ivDraftRedPoint = Utils.findOptionalViewAsType(source, R.id.ivDraftRedPoint, "field 'ivDraftRedPoint'", RoundedImageView.class);
    // Required lookup, which throws if the id is absent. The same view is then cast to TextView
    // for the field and also kept as a click source.
    view = Utils.findRequiredView(source, R.id.tv_draft_box, "method 'onViewClicked'");
    target.tv_draft_box = Utils.castView(view, R.id.tv_draft_box, "field 'tv_draft_box'", TextView.class);
    tvDraftBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    ivDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discover, "method 'onViewClicked'");
    tvDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHealthy, "method 'onViewClicked'");
    tvHealthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishDialog target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDraftRedPoint = null;
    target.tv_draft_box = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would still
    // hold the anonymous listener, which captures the dialog.
    tvDraftBoxView.setOnClickListener(null);
    tvDraftBoxView = null;
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    tvDiscoverView.setOnClickListener(null);
    tvDiscoverView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvHealthyView.setOnClickListener(null);
    tvHealthyView = null;
  }
}
