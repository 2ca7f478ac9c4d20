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
 * {@code view_item_mall_home_category_two}.
 */
public final class ViewItemMallHomeCategoryTwoBinding implements ViewBinding {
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
  public final TextView tvMallHomeCategoryTitle;

  private ViewItemMallHomeCategoryTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMallHomeCategoryTitle, @NonNull TextView tvMallHomeCategoryTitle) {
    this.rootView = rootView;
    this.ivMallHomeCategoryTitle = ivMallHomeCategoryTitle;
    this.tvMallHomeCategoryTitle = tvMallHomeCategoryTitle;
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
  public static ViewItemMallHomeCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemMallHomeCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_item_mall_home_category_two, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewItemMallHomeCategoryTwoBinding}.
   */
  @NonNull
  public static ViewItemMallHomeCategoryTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    // Each lookup breaks to the single throw on failure, so the error reports only the first of
    // the two IDs that is missing.
    missingChecks: {
      ImageView ivMallHomeCategoryTitle = rootView.findViewById(R.id.iv_mall_home_category_title);
      if (ivMallHomeCategoryTitle == null) {
        missingId = "ivMallHomeCategoryTitle";
        break missingChecks;
      }
      TextView tvMallHomeCategoryTitle = rootView.findViewById(R.id.tv_mall_home_category_title);
      if (tvMallHomeCategoryTitle == null) {
        missingId = "tvMallHomeCategoryTitle";
        break missingChecks;
      }
      // The root must be a RelativeLayout or the cast throws.
      return new ViewItemMallHomeCategoryTwoBinding((RelativeLayout) rootView, ivMallHomeCategoryTitle,
          tvMallHomeCategoryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
