/*
 * Binds the detailed count-down layout, rooted at a LinearLayout, to four LinearLayout groups and
 * four TextViews for day, hour, minute and second. Instances are built through bind, which is
 * reached directly or from either inflate overload. bind looks up the eight children in
 * declaration order and builds the object only when all of them exist. It shares the hour, minute
 * and second ids with the simpler count-down and time group bindings.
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

/**
 * Nothing in this class reads or writes view state. Which groups are shown, and what the text
 * views display, is left to the caller.
 */
public final class ViewMallTimeCountDownDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four groups are looked up before tvDay. So a layout missing both an llXS id and tvDay
   * reports the llXS id.
   */
  @NonNull
  public final LinearLayout llHD1;

  @NonNull
  public final LinearLayout llHD2;

  @NonNull
  public final LinearLayout llXS1;

  @NonNull
  public final LinearLayout llXS2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTimeCountDownHour;

  @NonNull
  public final TextView tvTimeCountDownMinute;

  @NonNull
  public final TextView tvTimeCountDownSecond;

  private ViewMallTimeCountDownDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHD1, @NonNull LinearLayout llHD2, @NonNull LinearLayout llXS1,
      @NonNull LinearLayout llXS2, @NonNull TextView tvDay, @NonNull TextView tvTimeCountDownHour,
      @NonNull TextView tvTimeCountDownMinute, @NonNull TextView tvTimeCountDownSecond) {
    this.rootView = rootView;
    this.llHD1 = llHD1;
    this.llHD2 = llHD2;
    this.llXS1 = llXS1;
    this.llXS2 = llXS2;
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
  public static ViewMallTimeCountDownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallTimeCountDownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view to it is a separate step.
    View root = inflater.inflate(R.layout.view_mall_time_count_down_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallTimeCountDownDetailBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    String missingId;
    missingId: {
      // For example, with llXS1 absent, llHD1 and llHD2 resolve and the llXS1 lookup breaks out.
      // The message then reads "Missing required view with ID: llXS1".
      id = R.id.llHD1;
      missingId = "llHD1";
      LinearLayout llHD1 = rootView.findViewById(id);
      if (llHD1 == null) {
        break missingId;
      }

      id = R.id.llHD2;
      missingId = "llHD2";
      LinearLayout llHD2 = rootView.findViewById(id);
      if (llHD2 == null) {
        break missingId;
      }

      id = R.id.llXS1;
      missingId = "llXS1";
      LinearLayout llXS1 = rootView.findViewById(id);
      if (llXS1 == null) {
        break missingId;
      }

      id = R.id.llXS2;
      missingId = "llXS2";
      LinearLayout llXS2 = rootView.findViewById(id);
      if (llXS2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      missingId = "tvDay";
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down_hour;
      missingId = "tvTimeCountDownHour";
      TextView tvTimeCountDownHour = rootView.findViewById(id);
      if (tvTimeCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down_minute;
      missingId = "tvTimeCountDownMinute";
      TextView tvTimeCountDownMinute = rootView.findViewById(id);
      if (tvTimeCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down_second;
      missingId = "tvTimeCountDownSecond";
      TextView tvTimeCountDownSecond = rootView.findViewById(id);
      if (tvTimeCountDownSecond == null) {
        break missingId;
      }

      // All eight references passed here are non-null. The cast still requires the root to be a
      // LinearLayout or a subclass.
      return new ViewMallTimeCountDownDetailBinding((LinearLayout) rootView, llHD1, llHD2, llXS1,
          llXS2, tvDay, tvTimeCountDownHour, tvTimeCountDownMinute, tvTimeCountDownSecond);
    }
    // missingId is definitely assigned here, because each break follows an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
