/*
 * Ties the activity_preferential layout to typed references. inflate builds the view tree and
 * hands its root to bind, which finds the toolbar include and the RecyclerView by ID and stores
 * them with the root in one immutable holder. bind throws a NullPointerException naming the first
 * absent view, so a caller gets either every reference or none.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityPreferentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityPreferentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_preferential, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferentialBinding bind(@NonNull View rootView) {
    // The include's ID resolves to the included layout's root, which is then wrapped in its own
    // binding so its children are reached through includeTopTitle.
    View id_includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
    if (id_includeTopTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("includeTopTitle"));
    }
    CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(id_includeTopTitle);

    RecyclerView id_rvContent = rootView.findViewById(R.id.rvContent);
    if (id_rvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvContent"));
    }

    // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ActivityPreferentialBinding((ConstraintLayout) rootView, binding_includeTopTitle,
        id_rvContent);
  }
}
