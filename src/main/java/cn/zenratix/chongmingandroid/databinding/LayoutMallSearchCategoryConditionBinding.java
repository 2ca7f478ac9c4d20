/*
 * Gives typed access to the views of the layout_mall_search_category_condition layout: a
 * ConstraintLayout root with two groups, each a LinearLayout, an ImageView and a TextView, named
 * with the suffixes Multiple and Shaky. Both inflate overloads end in bind. bind fetches the six
 * views by ID and throws NullPointerException naming the first one that is missing. bind checks
 * them by type, both ImageViews first, then both LinearLayouts, then both TextViews, not group by
 * group.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutMallSearchCategoryConditionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final ImageView ivShaky;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llShaky;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvShaky;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private LayoutMallSearchCategoryConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMultiple, @NonNull ImageView ivShaky, @NonNull LinearLayout llMultiple,
      @NonNull LinearLayout llShaky, @NonNull TextView tvMultiple, @NonNull TextView tvShaky) {
    this.rootView = rootView;
    this.ivMultiple = ivMultiple;
    this.ivShaky = ivShaky;
    this.llMultiple = llMultiple;
    this.llShaky = llShaky;
    this.tvMultiple = tvMultiple;
    this.tvShaky = tvShaky;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallSearchCategoryConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallSearchCategoryConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_mall_search_category_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if llShaky and tvMultiple are both absent, llShaky is checked fourth and tvMultiple
   * fifth, so the message names llShaky. A root that is not a ConstraintLayout passes the lookups
   * but fails the final cast with ClassCastException.
   */
  @NonNull
  public static LayoutMallSearchCategoryConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      // id and missingName are set before each lookup, so after a break they still name the failed
      // view.
      id = R.id.ivMultiple;
      missingName = "ivMultiple";
      ImageView ivMultiple = rootView.findViewById(id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.id.ivShaky;
      missingName = "ivShaky";
      ImageView ivShaky = rootView.findViewById(id);
      if (ivShaky == null) {
        break missingId;
      }

      id = R.id.llMultiple;
      missingName = "llMultiple";
      LinearLayout llMultiple = rootView.findViewById(id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.llShaky;
      missingName = "llShaky";
      LinearLayout llShaky = rootView.findViewById(id);
      if (llShaky == null) {
        break missingId;
      }

      id = R.id.tvMultiple;
      missingName = "tvMultiple";
      TextView tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tvShaky;
      missingName = "tvShaky";
      TextView tvShaky = rootView.findViewById(id);
      if (tvShaky == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new LayoutMallSearchCategoryConditionBinding((ConstraintLayout) rootView, ivMultiple,
          ivShaky, llMultiple, llShaky, tvMultiple, tvShaky);
    }
    // Example: a missing ivShaky gives "Missing required view with ID: ivShaky".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
