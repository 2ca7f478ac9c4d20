/*
 * Connects the six share-screen buttons to ShareUserCardActivity.onViewClicked, and undoes that on
 * unbind. The constructor looks up each view by id under the given root and fails if any is
 * missing. It keeps each view so unbind can clear its listener. Every listener is a
 * DebouncingOnClickListener, which drops a click that comes before the re-enable step queued by
 * the previous click has run.
 */
package cn.zenratix.chongmingandroid.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ShareUserCardActivity_ViewBinding implements Unbinder {
  private ShareUserCardActivity target;

  private View viewShareWeixin;

  private View viewShareWeixinCircle;

  private View viewShareSina;

  private View viewShareQq;

  private View viewShareSave;

  private View viewCancel;

  public ShareUserCardActivity_ViewBinding(ShareUserCardActivity target) {
    // With no root given, the ids are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareUserCardActivity_ViewBinding(final ShareUserCardActivity target, View source) {
    this.target = target;

    View view;
    // The text describes the binding and goes into the exception message if the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.ll_share_weixin, "method 'onViewClicked'");
    viewShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_weixin_circle, "method 'onViewClicked'");
    viewShareWeixinCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'onViewClicked'");
    viewShareSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_save, "method 'onViewClicked'");
    viewShareSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the references to the activity held by the anonymous listener
    // classes, and nulling the fields releases the views.
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
    viewShareWeixinCircle.setOnClickListener(null);
    viewShareWeixinCircle = null;
    viewShareSina.setOnClickListener(null);
    viewShareSina = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareSave.setOnClickListener(null);
    viewShareSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
