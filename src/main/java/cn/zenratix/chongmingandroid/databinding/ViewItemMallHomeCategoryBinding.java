package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for {@link RelativeLayout} objects, based on the layout
 * {@code view_item_mall_home_category}.
 */
public final class ViewItemMallHomeCategoryBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** A {@link ImageView} view from the inflated hierarchy. */
  @NonNull
  public final ImageView ivMallHomeCategoryTitle;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvCategoryTips;

  /** A {@link TextView} view from the inflated hierarchy. */
  @NonNull
  public final TextView tvMallHomeCategoryTitle;

  /** A {@link View} view from the inflated hierarchy. */
  @NonNull
  public final View viewSplit;

  private ViewItemMallHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMallHomeCategoryTitle, @NonNull TextView tvCategoryTips,
      @NonNull TextView tvMallHomeCategoryTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivMallHomeCategoryTitle = ivMallHomeCategoryTitle;
    this.tvCategoryTips = tvCategoryTips;
    this.tvMallHomeCategoryTitle = tvMallHomeCategoryTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static ViewItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em> is true),
   *                or else simply an object that provides a set of LayoutParams values for the
   *                root of the returned hierarchy (if <em>attachToParent</em> is false.)
   *
   */
  @NonNull
  public static ViewItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is always this layout's
    // RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.view_item_mall_home_category, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewItemMallHomeCategoryBinding}.
   */
  @NonNull
  public static ViewItemMallHomeCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // The first missing ID breaks out to the throw below; views after it are not looked up.
    missingChecks: {
      ImageView ivMallHomeCategoryTitle = rootView.findViewById(R.id.iv_mall_home_category_title);
      if (ivMallHomeCategoryTitle == null) {
        missingId = "ivMallHomeCategoryTitle";
        break missingChecks;
      }
      TextView tvCategoryTips = rootView.findViewById(R.id.tvCategoryTips);
      if (tvCategoryTips == null) {
        missingId = "tvCategoryTips";
        break missingChecks;
      }
      TextView tvMallHomeCategoryTitle = rootView.findViewById(R.id.tv_mall_home_category_title);
      if (tvMallHomeCategoryTitle == null) {
        missingId = "tvMallHomeCategoryTitle";
        break missingChecks;
      }
      // Typed as plain View, so any widget type carrying this ID is accepted.
      View viewSplit = rootView.findViewById(R.id.viewSplit);
      if (viewSplit == null) {
        missingId = "viewSplit";
        break missingChecks;
      }
      // The cast requires the bound view to be a RelativeLayout.
      return new ViewItemMallHomeCategoryBinding((RelativeLayout) rootView, ivMallHomeCategoryTitle,
          tvCategoryTips, tvMallHomeCategoryTitle, viewSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
