/*
 * Connects VideoCoverActivity to its layout. The constructor finds the preview, container, two
 * buttons and cover strip by id under the source view and stores them in the activity's fields.
 * Clicks on both buttons go to onViewClicked through debouncing listeners, and unbind clears the
 * fields and listeners again.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.video.view.VideoCoverView;
import cn.zenratix.chongmingandroid.ui.video.view.VideoPreviewView;

public class VideoCoverActivity_ViewBinding implements Unbinder {
  private VideoCoverActivity target;

  private View ivCloseView;

  private View ivConfirmView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public VideoCoverActivity_ViewBinding(VideoCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCoverActivity_ViewBinding(final VideoCoverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'mVideoView'", VideoPreviewView.class);
    target.mContentRootView = Utils.findRequiredViewAsType(source, R.id.rl_content_root, "field 'mContentRootView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Held so unbind can still detach the listener after the activity field has been cleared.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoCoverView = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCoverView'", VideoCoverView.class);
  }

  @Override
  public void unbind() {
    VideoCoverActivity target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mContentRootView = null;
    target.ivClose = null;
    target.ivConfirm = null;
    target.videoCoverView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
  }
}
