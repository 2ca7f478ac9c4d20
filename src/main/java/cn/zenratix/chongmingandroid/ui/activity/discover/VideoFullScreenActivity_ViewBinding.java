/*
 * Looks up the full-screen player, its swipe-to-finish container and a cover image, and stores
 * them in a VideoFullScreenActivity's fields; unbind sets them back to null. All three lookups are
 * optional, so a layout that lacks an id leaves that field null instead of failing.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.video.CMFullScreenPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.TopToBottomFinishLayout;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
  private VideoFullScreenActivity target;

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findOptionalViewAsType(source, R.id.cm_full_player, "field 'mVideoPlayer'", CMFullScreenPlayerStd.class);
    target.layout = Utils.findOptionalViewAsType(source, R.id.layout_full_video, "field 'layout'", TopToBottomFinishLayout.class);
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoFullScreenActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
    target.layout = null;
    target.ivCover = null;
  }
}
