/*
 * Connects the submit and back views of MineTicklingActivity to its onViewClicked method. The
 * constructor looks up both ids under the given root, or under the window's decor view, and sets a
 * debouncing click listener on each that forwards the clicked view. unbind removes both listeners
 * and drops all references.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MineTicklingActivity_ViewBinding implements Unbinder {

  private MineTicklingActivity target;

  private View tvCommitView;
  private View backView;

  public MineTicklingActivity_ViewBinding(MineTicklingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineTicklingActivity_ViewBinding(final MineTicklingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibNavigation, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
