/*
 * Binds the mall count-down layout, rooted at a LinearLayout, to its hour, minute and second
 * TextViews. Both inflate overloads end in bind, which either builds the object from all three
 * views or throws a NullPointerException naming the first one it cannot find.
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
 * Its three ids are the same ones looked up by the count-down detail and time group bindings.
 * Because findViewById returns the first match in the tree, a tree holding two such groups binds
 * the first group found.
 */
public final class ViewMallTimeCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeCountDownHour;

  @NonNull
  public final TextView tvTimeCountDownMinute;

  @NonNull
  public final TextView tvTimeCountDownSecond;

  private ViewMallTimeCountDownBinding(@NonNull LinearLayout rootView,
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
  public static ViewMallTimeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallTimeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false keeps the returned view equal to the layout
    // root, while still letting parent shape its layout parameters.
    View root = inflater.inflate(R.layout.view_mall_time_count_down, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallTimeCountDownBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    String missingId;
    missingId: {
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

      // Lookups run in the order hour, minute, second. The root is cast to LinearLayout only once
      // all three are found, and a root of another type throws ClassCastException.
      return new ViewMallTimeCountDownBinding((LinearLayout) rootView, tvTimeCountDownHour,
          tvTimeCountDownMinute, tvTimeCountDownSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
