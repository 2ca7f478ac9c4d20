/*
 * Holds typed references to the views of the cover-editing layout, under a LinearLayout root: two
 * ImageViews, a FrameLayout, a VideoCoverView and a VideoPreviewView. inflate builds the tree from
 * activity_video_cover and passes it to bind. bind looks up the five children in order and returns
 * an instance only when all are present; otherwise it throws, naming the first one absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.video.view.VideoCoverView;
import cn.zenratix.chongmingandroid.ui.video.view.VideoPreviewView;

/**
 * 修改封面页面
 */
public final class ActivityVideoCoverBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivConfirm;

  /**
   * bind stores the view with id rl_content_root here, so that view must be a FrameLayout or a
   * subclass, or the assignment fails with ClassCastException.
   */
  @NonNull public final FrameLayout rlContentRoot;

  @NonNull public final VideoCoverView videoCover;

  @NonNull public final VideoPreviewView videoPreview;

  private ActivityVideoCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull FrameLayout rlContentRoot,
      @NonNull VideoCoverView videoCover, @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rlContentRoot = rlContentRoot;
    this.videoCover = videoCover;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given; the parent only shapes its layout
    // params until the check below adds it.
    View root = inflater.inflate(R.layout.activity_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each name is stored before its lookup, and a null result breaks out with that name. For
    // example, a missing video_cover after iv_close, iv_confirm and rl_content_root gives a
    // message ending in videoCover.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivConfirm";
      ImageView ivConfirm = rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "rlContentRoot";
      FrameLayout rlContentRoot = rootView.findViewById(R.id.rl_content_root);
      if (rlContentRoot == null) {
        break missingId;
      }

      missingId = "videoCover";
      VideoCoverView videoCover = rootView.findViewById(R.id.video_cover);
      if (videoCover == null) {
        break missingId;
      }

      missingId = "videoPreview";
      VideoPreviewView videoPreview = rootView.findViewById(R.id.video_preview);
      if (videoPreview == null) {
        break missingId;
      }

      return new ActivityVideoCoverBinding((LinearLayout) rootView, ivClose, ivConfirm,
          rlContentRoot, videoCover, videoPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
