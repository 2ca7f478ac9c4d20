/*
 * Binds the pickerview_custom_time layout: a LinearLayout root holding six WheelView fields named
 * for date and time parts, a cancel image, a finish text and an inner timepicker container. The
 * call path runs from inflate to bind to the private constructor. As a result, each public field
 * is assigned once and is non-null for the life of the instance.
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

import com.contrarywind.view.WheelView;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared alphabetically, not in year-to-second order, and the constructor arguments
   * and bind lookups follow that same order.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivCancel, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and its
    // root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    // Attaching only after inflation keeps root as the view handed to bind. A true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets every check exit with one break to a single throw. For example, a
    // layout without a min view passes day, hour and ivCancel, then sets missingId to "min".
    // month, second, timepicker, tvFinish and year are then never checked.
    missingId: {
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        missingId = "day";
        break missingId;
      }

      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        missingId = "hour";
        break missingId;
      }

      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        missingId = "min";
        break missingId;
      }

      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        missingId = "month";
        break missingId;
      }

      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        missingId = "second";
        break missingId;
      }

      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        missingId = "timepicker";
        break missingId;
      }

      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        missingId = "tvFinish";
        break missingId;
      }

      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        missingId = "year";
        break missingId;
      }

      // All nine children were found. rootView is cast to LinearLayout, which throws
      // ClassCastException if the root is another view type.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, ivCancel, min,
          month, second, timepicker, tvFinish, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
