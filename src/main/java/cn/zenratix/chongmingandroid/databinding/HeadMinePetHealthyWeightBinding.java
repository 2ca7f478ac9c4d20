/*
 * Binds the head_mine_pet_healthy_weight layout: a ConstraintLayout root holding a chart-library
 * LineChart, a RecyclerView, two text views and a plain View. inflate produces the tree from the
 * layout resource and passes it through bind, which resolves all five children by id before
 * building the binding. Callers read the public fields directly. The binding keeps no other state
 * and does not itself configure the chart or the recycler.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.github.mikephil.charting.charts.LineChart;

public final class HeadMinePetHealthyWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvRemindContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as View, so any widget type with the viewCover id satisfies bind.
   */
  @NonNull
  public final View viewCover;

  private HeadMinePetHealthyWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull RecyclerView rvRemindContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTip, @NonNull View viewCover) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rvRemindContent = rvRemindContent;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMinePetHealthyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMinePetHealthyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is passed only so the inflater can build layout params for the root;
    // attachment waits for the addView below.
    View root = inflater.inflate(R.layout.head_mine_pet_healthy_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMinePetHealthyWeightBinding bind(@NonNull View rootView) {
    String missingId;
    // If lineChart resolves but rvRemindContent does not, control jumps to the throw with
    // missingId "rvRemindContent", and tvDesc, tvTip and viewCover are never looked up.
    missingId: {
      missingId = "lineChart";
      LineChart lineChart = rootView.findViewById(R.id.lineChart);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "rvRemindContent";
      RecyclerView rvRemindContent = rootView.findViewById(R.id.rvRemindContent);
      if (rvRemindContent == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "viewCover";
      View viewCover = rootView.findViewById(R.id.viewCover);
      if (viewCover == null) {
        break missingId;
      }

      return new HeadMinePetHealthyWeightBinding((ConstraintLayout) rootView, lineChart,
          rvRemindContent, tvDesc, tvTip, viewCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
