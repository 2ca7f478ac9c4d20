/*
 * Wraps layout_picker_date, a rounded-corner RCRelativeLayout holding three LoopView wheels for
 * day, month and year plus a cancel and a finish text view. Both inflate methods end in bind,
 * which fetches the five children in a fixed order and throws naming the first one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.datepicker.LoopView;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class LayoutPickerDateBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerDateBinding(@NonNull RCRelativeLayout rootView, @NonNull LoopView loopDay,
      @NonNull LoopView loopMonth, @NonNull LoopView loopYear, @NonNull TextView tvCancel,
      @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopDay = loopDay;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
    this.tvCancel = tvCancel;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand so the returned view is the picker
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "loopDay";
      // The day wheel is searched first, so if both loop_day and loop_year are absent only loopDay
      // is reported.
      LoopView loopDay = rootView.findViewById(R.id.loop_day);
      if (loopDay == null) {
        break missingId;
      }

      missingId = "loopMonth";
      LoopView loopMonth = rootView.findViewById(R.id.loop_month);
      if (loopMonth == null) {
        break missingId;
      }

      missingId = "loopYear";
      LoopView loopYear = rootView.findViewById(R.id.loop_year);
      if (loopYear == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "txFinish";
      // The id tx_finish keeps its tx prefix in the field name txFinish, and that field name is
      // what a failure reports.
      TextView txFinish = rootView.findViewById(R.id.tx_finish);
      if (txFinish == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RCRelativeLayout; any other root type throws
      // ClassCastException after the five lookups succeed.
      return new LayoutPickerDateBinding((RCRelativeLayout) rootView, loopDay, loopMonth, loopYear,
          tvCancel, txFinish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
