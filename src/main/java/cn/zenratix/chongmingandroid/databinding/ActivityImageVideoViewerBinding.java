/*
 * Binds the image and video viewer screen: a frame-layout root with a content text view, close and
 * like icons, bottom, comment and like rows, comment and like counts, and an included preview
 * subtree. inflate builds the tree and passes it to bind, which resolves the ids in a fixed order.
 * For previewView it hands the found subtree to ActivityImageVideoPhotoPreviewBinding.bind and
 * stores that nested binding instead of the raw view. Any lookup failure, here or inside the
 * nested bind, ends in a NullPointerException naming the field that was absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityImageVideoViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Holds a nested binding built from the view with id preview_view, so its children are reached
   * as previewView.viewPager and so on rather than through this class.
   */
  @NonNull
  public final ActivityImageVideoPhotoPreviewBinding previewView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  private ActivityImageVideoViewerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content, @NonNull ImageView ivClose, @NonNull ImageView ivLike,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull ActivityImageVideoPhotoPreviewBinding previewView,
      @NonNull TextView tvComment, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llLike = llLike;
    this.previewView = previewView;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_image_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageVideoViewerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Order is content, ivClose, ivLike, llBottom, llComment, llLike, previewView, tvComment,
    // tvLike, with the nested preview bind running between previewView and tvComment.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }
      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }
      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }
      missingId = "llLike";
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }
      missingId = "previewView";
      // Fetched as a plain View because the nested binding, not this class, checks its type and
      // children.
      View previewView = rootView.findViewById(R.id.preview_view);
      if (previewView == null) {
        break missingId;
      }
      // If the nested bind fails it throws its own message, for example naming tvTime, never
      // previewView, and tvComment and tvLike are not looked up; it also requires this subtree's
      // root to be a FrameLayout.
      ActivityImageVideoPhotoPreviewBinding binding_previewView = ActivityImageVideoPhotoPreviewBinding.bind(previewView);
      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }
      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }
      // Only reached once every lookup and the nested bind succeed; the outer root must be a
      // FrameLayout or this cast throws ClassCastException.
      return new ActivityImageVideoViewerBinding((FrameLayout) rootView, content, ivClose, ivLike,
          llBottom, llComment, llLike, binding_previewView, tvComment, tvLike);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
