/*
 * Binds the view_trial_time_count_down_detail layout, whose root is a LinearLayout holding four
 * TextViews. inflate creates the layout and delegates to bind. bind looks up each TextView by id,
 * stops at the first one that is absent and otherwise builds the binding, whose fields stay fixed
 * from then on.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ViewTrialTimeCountDownDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTimeCountDownHour;

  @NonNull
  public final TextView tvTimeCountDownMinute;

  @NonNull
  public final TextView tvTimeCountDownSecond;

  /**
   * Private, so the only way in is bind, after all four lookups have returned non-null.
   */
  private ViewTrialTimeCountDownDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvTimeCountDownHour,
      @NonNull TextView tvTimeCountDownMinute, @NonNull TextView tvTimeCountDownSecond) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTimeCountDownHour = tvTimeCountDownHour;
    this.tvTimeCountDownMinute = tvTimeCountDownMinute;
    this.tvTimeCountDownSecond = tvTimeCountDownSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrialTimeCountDownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrialTimeCountDownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_trial_time_count_down_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrialTimeCountDownDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Lookups run in field order from tvDay to tvTimeCountDownSecond. If several views are absent,
    // only the earliest one in this order is named in the exception.
    missingId: {
      TextView tvDay = rootView.findViewById(R.id.tvDay);
      if (tvDay == null) {
        missingId = "tvDay";
        break missingId;
      }
      TextView tvTimeCountDownHour = rootView.findViewById(R.id.tv_time_count_down_hour);
      if (tvTimeCountDownHour == null) {
        missingId = "tvTimeCountDownHour";
        break missingId;
      }
      TextView tvTimeCountDownMinute = rootView.findViewById(R.id.tv_time_count_down_minute);
      if (tvTimeCountDownMinute == null) {
        missingId = "tvTimeCountDownMinute";
        break missingId;
      }
      TextView tvTimeCountDownSecond = rootView.findViewById(R.id.tv_time_count_down_second);
      if (tvTimeCountDownSecond == null) {
        missingId = "tvTimeCountDownSecond";
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ViewTrialTimeCountDownDetailBinding((LinearLayout) rootView, tvDay,
          tvTimeCountDownHour, tvTimeCountDownMinute, tvTimeCountDownSecond);
    }
    // Reports the field name, e.g. a missing tv_time_count_down_minute gives "Missing required
    // view with ID: tvTimeCountDownMinute".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
