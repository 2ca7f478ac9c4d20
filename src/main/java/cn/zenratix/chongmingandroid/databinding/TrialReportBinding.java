/*
 * Binds the trial_report layout: a RelativeLayout root with llSplitReport, rlReport and the
 * RecyclerView rvReportContent. Both inflate overloads end in bind. bind checks the three ids in
 * that order and throws a NullPointerException naming the first absent field, so an instance
 * always has every field set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class TrialReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplitReport;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RecyclerView rvReportContent;

  /**
   * Private; reached only from bind, once all three views have been found.
   */
  private TrialReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSplitReport, @NonNull RelativeLayout rlReport,
      @NonNull RecyclerView rvReportContent) {
    this.rootView = rootView;
    this.llSplitReport = llSplitReport;
    this.rlReport = rlReport;
    this.rvReportContent = rvReportContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the result has no parent and is not attached.
   */
  @NonNull
  public static TrialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; parent, when
    // given, only supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.trial_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialReportBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // If rlReport is absent, the break leaves missingId as "rlReport" and rvReportContent is not
    // looked up.
    missingId: {
      missingId = "llSplitReport";
      LinearLayout llSplitReport = rootView.findViewById(R.id.llSplitReport);
      if (llSplitReport == null) {
        break missingId;
      }

      missingId = "rlReport";
      RelativeLayout rlReport = rootView.findViewById(R.id.rlReport);
      if (rlReport == null) {
        break missingId;
      }

      missingId = "rvReportContent";
      RecyclerView rvReportContent = rootView.findViewById(R.id.rvReportContent);
      if (rvReportContent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new TrialReportBinding((RelativeLayout) rootView, llSplitReport, rlReport,
          rvReportContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
