/*
 * Binds the activity_video_full_screen layout to a TopToBottomFinishLayout root and four children:
 * a cover ImageView, a TopToBottomFinishLayout, a CMFullScreenPlayerStd player and an
 * XStatusBarHolderView. The inflate overloads create the tree and pass it to bind. bind resolves
 * each id in turn and throws a NullPointerException naming the first one it cannot find. Only a
 * fully resolved tree yields an instance.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.video.CMFullScreenPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.TopToBottomFinishLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final TopToBottomFinishLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TopToBottomFinishLayout layoutFullVideo;

  @NonNull
  public final CMFullScreenPlayerStd mVideoPlayer;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityVideoFullScreenBinding(@NonNull TopToBottomFinishLayout rootView,
      @NonNull ImageView ivCover, @NonNull TopToBottomFinishLayout layoutFullVideo,
      @NonNull CMFullScreenPlayerStd mVideoPlayer,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutFullVideo = layoutFullVideo;
    this.mVideoPlayer = mVideoPlayer;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public TopToBottomFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below. A true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      // findViewById also tests the root itself, so if the root carries layout_full_video this
      // field refers to the same object as the root.
      id = R.id.layout_full_video;
      TopToBottomFinishLayout layoutFullVideo = rootView.findViewById(id);
      if (layoutFullVideo == null) {
        missingId = "layoutFullVideo";
        break missingId;
      }

      id = R.id.mVideoPlayer;
      CMFullScreenPlayerStd mVideoPlayer = rootView.findViewById(id);
      if (mVideoPlayer == null) {
        missingId = "mVideoPlayer";
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // The cast comes only after all four lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new ActivityVideoFullScreenBinding((TopToBottomFinishLayout) rootView, ivCover,
          layoutFullVideo, mVideoPlayer, viewStatusBarHolder);
    }
    // Reached only through a break; a missing mVideoPlayer id, for instance, yields "Missing
    // required view with ID: mVideoPlayer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
