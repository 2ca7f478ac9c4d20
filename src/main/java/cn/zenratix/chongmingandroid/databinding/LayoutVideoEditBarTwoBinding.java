/*
 * Gives typed access to the views of the layout_video_edit_bar_two layout, so callers do not
 * repeat findViewById calls. Both inflate overloads build the view tree and pass it to bind, which
 * finds ivEditBarRight and tvEndTime and wraps them with the LinearLayout root. Callers can also
 * call bind directly on a tree that is already inflated.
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

public final class LayoutVideoEditBarTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditBarRight;

  @NonNull
  public final TextView tvEndTime;

  private LayoutVideoEditBarTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditBarRight, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.ivEditBarRight = ivEditBarRight;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoEditBarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoEditBarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attach is forced to false.
    // The view is added separately, and only when asked for. A null parent with attachToParent
    // true therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_video_edit_bar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoEditBarTwoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up. Breaking out of the labelled
    // block leaves it naming the first absent view, so the exception names that field. If
    // ivEditBarRight is missing, the message ends in "ivEditBarRight" and tvEndTime is never
    // searched.
    String missingId;
    missingId: {
      missingId = "ivEditBarRight";
      ImageView ivEditBarRight = rootView.findViewById(R.id.iv_edit_bar_right);
      if (ivEditBarRight == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      return new LayoutVideoEditBarTwoBinding((LinearLayout) rootView, ivEditBarRight, tvEndTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
