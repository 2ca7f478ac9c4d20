/*
 * Turns the activity_video_edit layout into typed references to its ten child views under a
 * LinearLayout root, among them a RecyclerView, a VideoView, a CircularProgressView and several
 * layouts. The inflate overloads produce the view tree and pass it to bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves the children one by one and stops at
 * the first missing id with a NullPointerException that names it. A partly matching tree therefore
 * never yields an instance. Each public field is final and set once by the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.image.CircularProgressView;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRvId;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final CircularProgressView progressCircular;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvVideoTimer;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idRvId, @NonNull LinearLayout idSeekBarLayout,
      @NonNull ImageView ivBack, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayout llProgress, @NonNull ImageView positionIcon,
      @NonNull CircularProgressView progressCircular, @NonNull TextView tvNext,
      @NonNull TextView tvVideoTimer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.idRvId = idRvId;
    this.idSeekBarLayout = idSeekBarLayout;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.llProgress = llProgress;
    this.positionIcon = positionIcon;
    this.progressCircular = progressCircular;
    this.tvNext = tvNext;
    this.tvVideoTimer = tvVideoTimer;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false lets the parent shape the root's layout params, while
    // the returned view is still the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      // The order of these lookups decides which name is reported. If id_rv_id and video_view are
      // both absent, only "idRvId" appears in the exception.
      id = R.id.id_rv_id;
      RecyclerView idRvId = rootView.findViewById(id);
      if (idRvId == null) {
        missingId = "idRvId";
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = rootView.findViewById(id);
      if (idSeekBarLayout == null) {
        missingId = "idSeekBarLayout";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        missingId = "llProgress";
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = rootView.findViewById(id);
      if (positionIcon == null) {
        missingId = "positionIcon";
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        missingId = "progressCircular";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingId;
      }

      id = R.id.tv_video_timer;
      TextView tvVideoTimer = rootView.findViewById(id);
      if (tvVideoTimer == null) {
        missingId = "tvVideoTimer";
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        missingId = "videoView";
        break missingId;
      }

      // The cast runs after every child is found, so a tree whose root is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new ActivityVideoEditBinding((LinearLayout) rootView, idRvId, idSeekBarLayout, ivBack,
          layoutBottom, llProgress, positionIcon, progressCircular, tvNext, tvVideoTimer,
          videoView);
    }
    // Only a break reaches this line. The message is the prefix plus the recorded name, e.g.
    // "Missing required view with ID: videoView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
