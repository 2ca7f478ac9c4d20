/*
 * Gives typed access to the layout_video_edit_bar layout, which is a LinearLayout root holding the
 * ivEditBarLeft image and the tvStartTime text. inflate creates the tree and passes it to bind.
 * bind finds both children in order and returns the binding, or throws naming the first one
 * missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutVideoEditBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditBarLeft;

  @NonNull
  public final TextView tvStartTime;

  private LayoutVideoEditBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditBarLeft, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivEditBarLeft = ivEditBarLeft;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters; the addView
    // below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_edit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoEditBarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With only tvStartTime absent, ivEditBarLeft is found first, and missingId is then
    // overwritten to tvStartTime. The break therefore yields Missing required view with ID:
    // tvStartTime.
    missingId: {
      id = R.id.iv_edit_bar_left;
      missingId = "ivEditBarLeft";
      ImageView ivEditBarLeft = rootView.findViewById(id);
      if (ivEditBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new LayoutVideoEditBarBinding((LinearLayout) rootView, ivEditBarLeft, tvStartTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
