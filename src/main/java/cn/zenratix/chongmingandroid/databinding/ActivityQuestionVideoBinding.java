/*
 * Gives typed access to the full-screen question video layout, whose root is a
 * TopToBottomFinishLayout that contains a CMSimpleFullScreenPlayerStd player. inflate builds
 * R.layout.activity_question_video and passes the root to bind. bind finds the player and
 * layout_full_video, throwing a NullPointerException named after the first missing one, and only
 * then constructs the binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.video.CMSimpleFullScreenPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.TopToBottomFinishLayout;

public final class ActivityQuestionVideoBinding implements ViewBinding {
  @NonNull
  private final TopToBottomFinishLayout rootView;

  @NonNull
  public final CMSimpleFullScreenPlayerStd cmFullPlayer;

  @NonNull
  public final TopToBottomFinishLayout layoutFullVideo;

  private ActivityQuestionVideoBinding(@NonNull TopToBottomFinishLayout rootView,
      @NonNull CMSimpleFullScreenPlayerStd cmFullPlayer,
      @NonNull TopToBottomFinishLayout layoutFullVideo) {
    this.rootView = rootView;
    this.cmFullPlayer = cmFullPlayer;
    this.layoutFullVideo = layoutFullVideo;
  }

  @Override
  @NonNull
  public TopToBottomFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_question_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionVideoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, reported in the exception.
    String missingId;
    missingId: {
      missingId = "cmFullPlayer";
      CMSimpleFullScreenPlayerStd cmFullPlayer = rootView.findViewById(R.id.cm_full_player);
      if (cmFullPlayer == null) {
        break missingId;
      }

      missingId = "layoutFullVideo";
      // findViewById also matches the view it is called on, so if the root itself carries
      // layout_full_video, this field and getRoot refer to the same object.
      TopToBottomFinishLayout layoutFullVideo = rootView.findViewById(R.id.layout_full_video);
      if (layoutFullVideo == null) {
        break missingId;
      }

      // The root must be a TopToBottomFinishLayout, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ActivityQuestionVideoBinding((TopToBottomFinishLayout) rootView, cmFullPlayer,
          layoutFullVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
