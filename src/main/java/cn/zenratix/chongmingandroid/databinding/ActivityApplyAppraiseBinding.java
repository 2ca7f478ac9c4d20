/*
 * Binds the four required views of the activity_apply_appraise layout to final fields: an included
 * layout, a LinearLayout, a RecyclerView and a TextView. Both inflate overloads pass the inflated
 * root to bind. bind finds the views in a fixed order and wraps the included one in a
 * CustomToolbarBinding. It calls the private constructor only when every view is present, and
 * otherwise throws a NullPointerException naming the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * 申请评价列表页
 */
public final class ActivityApplyAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the included view itself, so the included layout's
   * children are reached through its fields.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCommit;

  private ActivityApplyAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull LinearLayout llCommit,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llCommit = llCommit;
    this.rvContent = rvContent;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off here so the returned view is the layout's root for bind. It is added
    // to the parent by hand only on request. A null parent with a true flag throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAppraiseBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and breaks out to the shared throw below.
    String missingId;
    missingId: {
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The nested binding is built before llCommit, rvContent and tvCommit are looked up, so any
      // exception it throws comes first.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      LinearLayout llCommit = rootView.findViewById(R.id.llCommit);
      if (llCommit == null) {
        missingId = "llCommit";
        break missingId;
      }
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }
      TextView tvCommit = rootView.findViewById(R.id.tvCommit);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }
      // Reached only after all four lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws a ClassCastException.
      return new ActivityApplyAppraiseBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          llCommit, rvContent, tvCommit);
    }
    // Only the first missing field is reported. With rvContent and tvCommit both absent, the
    // message ends in rvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
