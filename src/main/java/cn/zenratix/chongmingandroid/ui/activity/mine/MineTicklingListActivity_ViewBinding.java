/*
 * Connects the reply view of MineTicklingListActivity to its onViewClicked method. It looks up
 * tvReply under the given root, or under the window's decor view, and forwards each debounced
 * click. unbind may run only once: it removes the listener and drops both references, and a second
 * call throws IllegalStateException.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MineTicklingListActivity_ViewBinding implements Unbinder {

  private MineTicklingListActivity target;

  private View tvReplyView;

  public MineTicklingListActivity_ViewBinding(MineTicklingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineTicklingListActivity_ViewBinding(final MineTicklingListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvReply, "method 'onViewClicked'");
    tvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
  }
}
