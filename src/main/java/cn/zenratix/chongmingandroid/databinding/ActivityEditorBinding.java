/*
 * Gives typed access to the six views of the activity_editor layout and to its LinearLayout root.
 * Either inflate overload inflates that layout and hands the root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks each view up by id under the root and
 * passes them all to the private constructor, so an instance exists only once every view was
 * found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.video.view.VideoEditView;
import cn.zenratix.chongmingandroid.ui.video.view.VideoPreviewView;

public final class ActivityEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoEditView llEditSeekbar;

  @NonNull
  public final FrameLayout rlContentRoot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final VideoPreviewView videoPreview;

  private ActivityEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull VideoEditView llEditSeekbar, @NonNull FrameLayout rlContentRoot,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvNext,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEditSeekbar = llEditSeekbar;
    this.rlContentRoot = rlContentRoot;
    this.rlToolbar = rlToolbar;
    this.tvNext = tvNext;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater builds the root's layout params for it, but
    // attaching is done by hand below; attachToParent true with a null parent reaches addView on
    // null and throws.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // The first absent view ends the block, so only its name is reported and later views are not
    // looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ll_edit_seekbar;
      VideoEditView llEditSeekbar = rootView.findViewById(id);
      if (llEditSeekbar == null) {
        missingId = "llEditSeekbar";
        break missingId;
      }

      id = R.id.rl_content_root;
      FrameLayout rlContentRoot = rootView.findViewById(id);
      if (rlContentRoot == null) {
        missingId = "rlContentRoot";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingId = "rlToolbar";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingId;
      }

      id = R.id.video_preview;
      VideoPreviewView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        missingId = "videoPreview";
        break missingId;
      }

      // All six lookups succeeded here; the cast throws ClassCastException if the bound root is
      // not a LinearLayout.
      return new ActivityEditorBinding((LinearLayout) rootView, ivBack, llEditSeekbar, rlContentRoot,
          rlToolbar, tvNext, videoPreview);
    }
    // Reached only by a break: a tree lacking R.id.tv_next fails with "Missing required view with
    // ID: tvNext", which names the field, not the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
