/*
 * Attaches click listeners on ShareDisCardActivity's six share-card buttons (WeChat, Moments,
 * Weibo, QQ, save and cancel) that call its onViewClicked. A reference to each view is kept so
 * that unbind can later remove the listeners. Each listener debounces rapid repeated clicks before
 * passing the view on, and onViewClicked tells the targets apart by the view's id.
 */
package cn.zenratix.chongmingandroid.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ShareDisCardActivity_ViewBinding implements Unbinder {
  private ShareDisCardActivity target;

  /**
   * Kept only so that unbind can detach each listener again.
   */
  private View viewShareQq;

  private View viewShareWeixin;

  private View viewShareWeixinCircle;

  private View viewShareSave;

  private View viewShareSina;

  private View viewCancel;

  public ShareDisCardActivity_ViewBinding(ShareDisCardActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDisCardActivity_ViewBinding(final ShareDisCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the text names the method in that error.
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
    ShareDisCardActivity target = this.target;
    // target is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    // Removing the listeners drops the views' references to the activity, so the activity can be
    // collected after unbinding.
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
