package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;

/**
 * A view binding class for {@link androidx.constraintlayout.widget.ConstraintLayout} objects,
 * based on the layout {@code view_item_mall_top_category}.
 */
public final class ViewItemMallTopCategoryBinding implements ViewBinding {
  /**
   * The root view of this binding class. Use {@link #getRoot()} rather than this instance variable
   * to comply with {@link ViewBinding#getRoot()} and avoid direct access to instance variables.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** A {@link ViewPager} view from the inflated hierarchy. */
  @NonNull
  public final ViewPager vpCategory;

  private ViewItemMallTopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpCategory) {
    this.rootView = rootView;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  @NonNull
  public static ViewItemMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching, when requested, happens in the next step, so
    // bind always gets this layout's root.
    View root = inflater.inflate(R.layout.view_item_mall_top_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ViewItemMallTopCategoryBinding}.
   */
  @NonNull
  public static ViewItemMallTopCategoryBinding bind(@NonNull View rootView) {
    // A view with this ID that is not a ViewPager throws ClassCastException here instead of being
    // reported as missing.
    ViewPager vpCategory = rootView.findViewById(R.id.vpCategory);
    if (vpCategory == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vpCategory"));
    }
    // Requires the bound view to be a ConstraintLayout.
    return new ViewItemMallTopCategoryBinding((ConstraintLayout) rootView, vpCategory);
  }
}
