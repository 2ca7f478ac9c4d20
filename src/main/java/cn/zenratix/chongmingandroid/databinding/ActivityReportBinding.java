/*
 * Gives typed references to the activity_report layout: a submit button, a text field, two
 * RecyclerViews and a nested toolbar binding, all under a LinearLayout root. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each view in
 * turn and either builds the binding or throws a NullPointerException naming the first missing
 * field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtReportReason;

  /**
   * Built from the include with R.id.includeTopTitle, the same ID and binding class the refund
   * detail binding uses.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RecyclerView recyclerAddPicture;

  @NonNull
  public final RecyclerView recyclerReport;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtReportReason, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull RecyclerView recyclerAddPicture, @NonNull RecyclerView recyclerReport) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtReportReason = edtReportReason;
    this.includeTopTitle = includeTopTitle;
    this.recyclerAddPicture = recyclerAddPicture;
    this.recyclerReport = recyclerReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its field name.
    String missingId;
    // Lookups run in the order btnSubmit, edtReportReason, includeTopTitle, recyclerAddPicture,
    // recyclerReport. If both RecyclerViews are absent, the message names only recyclerAddPicture.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "edtReportReason";
      EditText edtReportReason = rootView.findViewById(R.id.edt_report_reason);
      if (edtReportReason == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "recyclerAddPicture";
      RecyclerView recyclerAddPicture = rootView.findViewById(R.id.recycler_add_picture);
      if (recyclerAddPicture == null) {
        break missingId;
      }

      missingId = "recyclerReport";
      RecyclerView recyclerReport = rootView.findViewById(R.id.recycler_report);
      if (recyclerReport == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ActivityReportBinding((LinearLayout) rootView, btnSubmit, edtReportReason,
          binding_includeTopTitle, recyclerAddPicture, recyclerReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
