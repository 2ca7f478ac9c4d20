/*
 * Binds the item_product_type layout, which has a RelativeLayout root, to six child views: a
 * MallHomeCategoryView, two RelativeLayouts, an indicator LinearLayout, a plain View and an
 * ObserverScrollView. inflate builds the tree and calls bind. bind looks up each child by ID
 * through a chain of break-on-null checks and constructs the binding only when all six are
 * present. The binding adds no behaviour of its own, so wiring the category view and the scroll
 * view is left to whoever holds it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.ui.widget.view.ObserverScrollView;

public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MallHomeCategoryView categoryViewMallHomeItem;

  /**
   * Typed RelativeLayout. The element with ID clCategory must be a RelativeLayout or subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clCategory;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RelativeLayout rlCategoryContent;

  @NonNull
  public final ObserverScrollView svMall;

  @NonNull
  public final View viewIndicator1;

  private ItemProductTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MallHomeCategoryView categoryViewMallHomeItem, @NonNull RelativeLayout clCategory,
      @NonNull LinearLayout llIndicator, @NonNull RelativeLayout rlCategoryContent,
      @NonNull ObserverScrollView svMall, @NonNull View viewIndicator1) {
    this.rootView = rootView;
    this.categoryViewMallHomeItem = categoryViewMallHomeItem;
    this.clCategory = clCategory;
    this.llIndicator = llIndicator;
    this.rlCategoryContent = rlCategoryContent;
    this.svMall = svMall;
    this.viewIndicator1 = viewIndicator1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the item root, which bind then searches. The
    // root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup stores its name in missingId before running, and a null breaks out of the block,
    // skipping later lookups. If svMall were absent, the first four lookups would succeed and the
    // message would end with svMall.
    missingId: {
      missingId = "categoryViewMallHomeItem";
      // The resource ID is spelled category_view_mall_home_item, but missingId holds the field
      // name, so an error message shows categoryViewMallHomeItem.
      MallHomeCategoryView categoryViewMallHomeItem = rootView.findViewById(R.id.category_view_mall_home_item);
      if (categoryViewMallHomeItem == null) {
        break missingId;
      }

      missingId = "clCategory";
      RelativeLayout clCategory = rootView.findViewById(R.id.clCategory);
      if (clCategory == null) {
        break missingId;
      }

      missingId = "llIndicator";
      LinearLayout llIndicator = rootView.findViewById(R.id.llIndicator);
      if (llIndicator == null) {
        break missingId;
      }

      missingId = "rlCategoryContent";
      RelativeLayout rlCategoryContent = rootView.findViewById(R.id.rlCategoryContent);
      if (rlCategoryContent == null) {
        break missingId;
      }

      missingId = "svMall";
      ObserverScrollView svMall = rootView.findViewById(R.id.svMall);
      if (svMall == null) {
        break missingId;
      }

      missingId = "viewIndicator1";
      View viewIndicator1 = rootView.findViewById(R.id.viewIndicator1);
      if (viewIndicator1 == null) {
        break missingId;
      }

      // All six children were found at this point. The cast of the root throws ClassCastException
      // if it is not a RelativeLayout.
      return new ItemProductTypeBinding((RelativeLayout) rootView, categoryViewMallHomeItem,
          clCategory, llIndicator, rlCategoryContent, svMall, viewIndicator1);
    }
    // Only a break reaches here, so the message names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
