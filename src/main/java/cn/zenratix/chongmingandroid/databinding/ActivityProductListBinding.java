/*
 * Collects typed references to the product-list layout's views: a search-condition bar with its
 * divider, a fold view, sort controls with their own RecyclerView, the refreshable product list, a
 * cart icon with its count, and three included layouts. inflate builds the tree from
 * activity_product_list and passes the root to bind, which resolves all seventeen child views by
 * ID in a fixed order before calling the private constructor. The first null lookup ends the
 * search and raises a NullPointerException naming that field, so a returned binding always has
 * every reference filled.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

import com.synolio.view.condition_view.CMSearchConditionView;
import com.synolio.view.refresh.XRefreshLayout;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so the layout's top element must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CMSearchConditionView conditionProductList;

  /**
   * Typed as plain View because only its ID is needed, not any subclass behavior.
   */
  @NonNull
  public final View conditionProductListDivider;

  @NonNull
  public final FoldViewLayout foldView;

  @NonNull
  public final ImageView imgProductListCart;

  /**
   * Included toolbar, held as its own binding so its inner views are reached through this field.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  /**
   * Second included layout, also held as a nested binding rather than a raw view.
   */
  @NonNull
  public final LayoutBlankBinding includeView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyProductList;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProductListCart;

  @NonNull
  public final RecyclerView rvContentSort;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvSort;

  /**
   * Another untyped View; only its identity and generic View methods are available through this
   * field.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private, so the only way to get an instance is through bind with already null-checked views.
   */
  private ActivityProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull CMSearchConditionView conditionProductList,
      @NonNull View conditionProductListDivider, @NonNull FoldViewLayout foldView,
      @NonNull ImageView imgProductListCart, @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull LayoutBlankBinding includeView, @NonNull ImageView ivSort,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llCondition,
      @NonNull LinearLayout llSort, @NonNull RecyclerView recyProductList,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlProductListCart,
      @NonNull RecyclerView rvContentSort, @NonNull TextView tvCartNumber,
      @NonNull TextView tvSort, @NonNull View viewClick) {
    this.rootView = rootView;
    this.conditionProductList = conditionProductList;
    this.conditionProductListDivider = conditionProductListDivider;
    this.foldView = foldView;
    this.imgProductListCart = imgProductListCart;
    this.includeTopTitle = includeTopTitle;
    this.includeView = includeView;
    this.ivSort = ivSort;
    this.layoutBlankData = layoutBlankData;
    this.llCondition = llCondition;
    this.llSort = llSort;
    this.recyProductList = recyProductList;
    this.refreshLayout = refreshLayout;
    this.rlProductListCart = rlProductListCart;
    this.rvContentSort = rvContentSort;
    this.tvCartNumber = tvCartNumber;
    this.tvSort = tvSort;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which bind needs.
    // Attaching, if requested, happens by hand next.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Reassigned to each resource ID just before its lookup.
    int id;
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // A failed lookup stores the field name and breaks here, skipping the rest and the
    // constructor. With both tvCartNumber and tvSort absent, the message names tvCartNumber,
    // because it is checked first.
    missingId: {
      id = R.id.condition_product_list;
      CMSearchConditionView conditionProductList = rootView.findViewById(id);
      if (conditionProductList == null) {
        missingId = "conditionProductList";
        break missingId;
      }

      id = R.id.condition_product_list_divider;
      View conditionProductListDivider = rootView.findViewById(id);
      if (conditionProductListDivider == null) {
        missingId = "conditionProductListDivider";
        break missingId;
      }

      id = R.id.foldView;
      FoldViewLayout foldView = rootView.findViewById(id);
      if (foldView == null) {
        missingId = "foldView";
        break missingId;
      }

      id = R.id.img_product_list_cart;
      ImageView imgProductListCart = rootView.findViewById(id);
      if (imgProductListCart == null) {
        missingId = "imgProductListCart";
        break missingId;
      }

      // The include's ID resolves to the included layout's root, which is then wrapped by the
      // nested binding's bind.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      // Same pattern for the second include: null-check first, then wrap, so the nested bind never
      // gets null.
      id = R.id.includeView;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        missingId = "includeView";
        break missingId;
      }
      LayoutBlankBinding binding_includeView = LayoutBlankBinding.bind(includeView);

      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        missingId = "ivSort";
        break missingId;
      }

      // Third include, checked and wrapped the same way before the lookups continue.
      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        missingId = "layoutBlankData";
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        missingId = "llCondition";
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        missingId = "llSort";
        break missingId;
      }

      id = R.id.recy_product_list;
      RecyclerView recyProductList = rootView.findViewById(id);
      if (recyProductList == null) {
        missingId = "recyProductList";
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rl_product_list_cart;
      RelativeLayout rlProductListCart = rootView.findViewById(id);
      if (rlProductListCart == null) {
        missingId = "rlProductListCart";
        break missingId;
      }

      id = R.id.rvContentSort;
      RecyclerView rvContentSort = rootView.findViewById(id);
      if (rvContentSort == null) {
        missingId = "rvContentSort";
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        missingId = "tvCartNumber";
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        missingId = "tvSort";
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        missingId = "viewClick";
        break missingId;
      }

      // Reached only if all lookups succeeded. The RelativeLayout cast is the last point where
      // bind can fail.
      return new ActivityProductListBinding((RelativeLayout) rootView, conditionProductList,
          conditionProductListDivider, foldView, imgProductListCart, binding_includeTopTitle,
          binding_includeView, ivSort, binding_layoutBlankData, llCondition, llSort, recyProductList,
          refreshLayout, rlProductListCart, rvContentSort, tvCartNumber, tvSort, viewClick);
    }
    // Reached only through a break, so missingId is always set. The text carries the field name,
    // not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
