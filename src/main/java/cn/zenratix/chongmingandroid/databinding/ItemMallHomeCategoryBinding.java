/*
 * Gives typed access to the item_mall_home_category layout. A LinearLayout root holds a
 * MallHomeCategoryView, an RCRelativeLayout, three linear layouts, an ObserverScrollView and a
 * plain indicator view. Both inflate methods produce the root and hand it to bind, which resolves
 * the seven children in a fixed order and only then calls the private constructor. A failed lookup
 * throws before any instance is created, so every field of a returned binding refers to a found
 * view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.ObserverScrollView;

public final class ItemMallHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MallHomeCategoryView categoryViewMallHomeItem;

  @NonNull
  public final RCRelativeLayout cvCategory;

  @NonNull
  public final LinearLayout llBannerTips;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ObserverScrollView svMall;

  @NonNull
  public final View viewIndicator1;

  private ItemMallHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MallHomeCategoryView categoryViewMallHomeItem,
      @NonNull RCRelativeLayout cvCategory, @NonNull LinearLayout llBannerTips,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llIndicator,
      @NonNull ObserverScrollView svMall, @NonNull View viewIndicator1) {
    this.rootView = rootView;
    this.categoryViewMallHomeItem = categoryViewMallHomeItem;
    this.cvCategory = cvCategory;
    this.llBannerTips = llBannerTips;
    this.llCategory = llCategory;
    this.llIndicator = llIndicator;
    this.svMall = svMall;
    this.viewIndicator1 = viewIndicator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the container through which callers attach the
    // whole item.
    return rootView;
  }

  @NonNull
  public static ItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // params are left to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root instead of the parent; the
    // manual addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.item_mall_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The resource name category_view_mall_home_item differs from the field name, and a missing
      // view is reported by the field name categoryViewMallHomeItem.
      id = R.id.category_view_mall_home_item;
      MallHomeCategoryView categoryViewMallHomeItem = rootView.findViewById(id);
      if (categoryViewMallHomeItem == null) {
        missingId = "categoryViewMallHomeItem";
        break missingId;
      }

      id = R.id.cvCategory;
      RCRelativeLayout cvCategory = rootView.findViewById(id);
      if (cvCategory == null) {
        missingId = "cvCategory";
        break missingId;
      }

      id = R.id.llBannerTips;
      LinearLayout llBannerTips = rootView.findViewById(id);
      if (llBannerTips == null) {
        missingId = "llBannerTips";
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        missingId = "llCategory";
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        missingId = "llIndicator";
        break missingId;
      }

      id = R.id.svMall;
      ObserverScrollView svMall = rootView.findViewById(id);
      if (svMall == null) {
        missingId = "svMall";
        break missingId;
      }

      id = R.id.viewIndicator1;
      // Typed as plain View, so any view class with this id satisfies the check. As the last
      // lookup, it runs only when the six before it succeeded.
      View viewIndicator1 = rootView.findViewById(id);
      if (viewIndicator1 == null) {
        missingId = "viewIndicator1";
        break missingId;
      }

      return new ItemMallHomeCategoryBinding((LinearLayout) rootView, categoryViewMallHomeItem,
          cvCategory, llBannerTips, llCategory, llIndicator, svMall, viewIndicator1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
