/*
 * Binds the three required views of the activity_address layout to final fields: an included
 * layout, a RelativeLayout and a RecyclerView. Both inflate overloads hand the inflated root to
 * bind. bind finds the views in a fixed order and wraps the included one in a
 * CustomToolbarBinding. It builds the instance only when all three views are present, and
 * otherwise throws a NullPointerException naming the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RelativeLayout llCommit;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RelativeLayout llCommit,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llCommit = llCommit;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. Attaching happens below
    // only on request. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and breaks out to the shared throw below.
    String missingId;
    missingId: {
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The nested binding is built before llCommit and rvContent are looked up, so any exception
      // it throws comes first.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      RelativeLayout llCommit = rootView.findViewById(R.id.llCommit);
      if (llCommit == null) {
        missingId = "llCommit";
        break missingId;
      }
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }
      // Reached only when all three lookups succeeded. If the root is not a RelativeLayout, the
      // cast throws a ClassCastException.
      return new ActivityAddressBinding((RelativeLayout) rootView, binding_includeTopTitle, llCommit,
          rvContent);
    }
    // Reports the first missing field in lookup order. With includeTopTitle absent, the message
    // ends in includeTopTitle and nothing further is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
