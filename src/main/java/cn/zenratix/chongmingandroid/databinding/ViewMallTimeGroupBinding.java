/*
 * Binds the mall time group layout, rooted at a LinearLayout, to three TextViews for hours,
 * minutes and seconds. It looks up the same three ids as the count-down binding, so only the
 * inflated layout file differs.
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
 * Because its ids match ViewMallTimeCountDownBinding, bind can succeed on a tree from either
 * layout as long as the root is a LinearLayout. The inflate overloads are what choose the layout.
 */
public final class ViewMallTimeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeCountDownHour;

  @NonNull
  public final TextView tvTimeCountDownMinute;

  @NonNull
  public final TextView tvTimeCountDownSecond;

  private ViewMallTimeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTimeCountDownHour, @NonNull TextView tvTimeCountDownMinute,
      @NonNull TextView tvTimeCountDownSecond) {
    this.rootView = rootView;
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
  public static ViewMallTimeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallTimeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, so the returned view is the layout root
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.view_mall_time_group, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallTimeGroupBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    String missingId;
    missingId: {
      // The hour view is searched first, then minute, then second. A missing minute view reports
      // tvTimeCountDownMinute, and the second view is not searched.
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

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ViewMallTimeGroupBinding((LinearLayout) rootView, tvTimeCountDownHour,
          tvTimeCountDownMinute, tvTimeCountDownSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
