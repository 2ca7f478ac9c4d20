/*
 * Connects MallGroupShareDialog to its view. The close, WeChat, QQ and link views are each looked
 * up as required and given a debounced listener. Each listener passes the clicked view to
 * target.onViewClicked, which switches on its id. unbind detaches all four listeners, drops the
 * references and throws if called again.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallGroupShareDialog_ViewBinding implements Unbinder {
  private MallGroupShareDialog target;

  private View ivCloseView;

  private View llShareWeChatView;

  private View llShareQQView;

  private View llShareLinkView;

  public MallGroupShareDialog_ViewBinding(MallGroupShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming onViewClicked in the
    // message; each of the four views is looked up this way.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding p0 lets the single handler tell the four views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareWeChat, "method 'onViewClicked'");
    llShareWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareQQ, "method 'onViewClicked'");
    llShareQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareLink, "method 'onViewClicked'");
    llShareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captured the dialog from the constructor, so clearing it drops that reference.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llShareWeChatView.setOnClickListener(null);
    llShareWeChatView = null;
    llShareQQView.setOnClickListener(null);
    llShareQQView = null;
    llShareLinkView.setOnClickListener(null);
    llShareLinkView = null;
  }
}
