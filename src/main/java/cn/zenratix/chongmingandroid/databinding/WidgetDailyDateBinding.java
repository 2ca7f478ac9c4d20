/*
 * Binds the widget_daily_date layout, a LinearLayout root with two TextViews. inflate builds the
 * layout and passes it to bind, which finds both children, fails on the first one absent and
 * stores them as final fields.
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

public final class WidgetDailyDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private WidgetDailyDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDailyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDailyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a non-null parent is needed if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_daily_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDailyDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // tvDay is checked before tvMonth, so if both are absent the exception names tvDay.
    missingId: {
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        missingId = "tvDay";
        break missingId;
      }
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        missingId = "tvMonth";
        break missingId;
      }
      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new WidgetDailyDateBinding((LinearLayout) rootView, tvDay, tvMonth);
    }
    // A missing tv_month gives "Missing required view with ID: tvMonth", using the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
