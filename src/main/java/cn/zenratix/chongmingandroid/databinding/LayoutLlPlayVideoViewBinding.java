/*
 * Holds typed references to an ImageView, a LinearLayout and a TextView from the
 * layout_ll_play_video_view layout, whose root is a LinearLayout. inflate creates the tree and
 * passes it to bind, which resolves the three children by id and returns a binding only if all
 * exist.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

public final class LayoutLlPlayVideoViewBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivPlayVideo;

  @NonNull public final LinearLayout llPlayVideo;

  @NonNull public final TextView tvCurrentTime;

  private LayoutLlPlayVideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayVideo, @NonNull LinearLayout llPlayVideo,
      @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.llPlayVideo = llPlayVideo;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLlPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLlPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view joins parent only in the attachToParent branch, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ll_play_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLlPlayVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // A missing iv_play_video stops at the first lookup with the name ivPlayVideo; later views are
    // not searched.
    missingId: {
      missingId = "ivPlayVideo";
      ImageView ivPlayVideo = rootView.findViewById(R.id.iv_play_video);
      if (ivPlayVideo == null) {
        break missingId;
      }

      missingId = "llPlayVideo";
      LinearLayout llPlayVideo = rootView.findViewById(R.id.ll_play_video);
      if (llPlayVideo == null) {
        break missingId;
      }

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // All three children are non-null here; the cast needs the bound root to be a LinearLayout.
      return new LayoutLlPlayVideoViewBinding((LinearLayout) rootView, ivPlayVideo, llPlayVideo,
          tvCurrentTime);
    }
    // The message carries the field name, such as tvCurrentTime, rather than the resource id
    // tv_current_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
