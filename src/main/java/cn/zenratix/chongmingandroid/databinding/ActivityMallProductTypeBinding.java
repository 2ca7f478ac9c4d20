/*
 * Wraps the views of the activity_mall_product_type layout in typed, non-null fields so callers
 * reach them without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a hierarchy already inflated from
 * that layout. bind looks up each required view by id in a fixed order and wraps the four included
 * sub-layouts in their own binding types. It then either passes every result to the private
 * constructor or throws naming the first view it could not find. The instance only holds
 * references and never looks views up again after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.condition_view.CMSearchConditionView;
import com.synolio.view.refresh.XRefreshLayout;
import com.example.myutilslibrary.view.XStatusBarHolderView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMallProductTypeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind casts its argument to
   * RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the binding for the included layout found at R.id.clCategory rather than the raw view,
   * so its children are reached through this object; clTypeContent, cvBanner and includeTopTitle
   * work the same way.
   */
  @NonNull
  public final ItemProductTypeBinding clCategory;

  @NonNull
  public final ItemProductHotBinding clTypeContent;

  @NonNull
  public final CMSearchConditionView conditionProductList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ItemMallHomeBannerBinding cvBanner;

  @NonNull
  public final ImageView imgProductListCart;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final ImageView ivCategoryBackground;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProductListCart;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final View viewCate;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMallProductTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ItemProductTypeBinding clCategory,
      @NonNull ItemProductHotBinding clTypeContent,
      @NonNull CMSearchConditionView conditionProductList,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ItemMallHomeBannerBinding cvBanner,
      @NonNull ImageView imgProductListCart,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull ImageView ivCategoryBackground, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlProductListCart,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCartNumber, @NonNull View viewCate,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clCategory = clCategory;
    this.clTypeContent = clTypeContent;
    this.conditionProductList = conditionProductList;
    this.coordinatorLayout = coordinatorLayout;
    this.cvBanner = cvBanner;
    this.imgProductListCart = imgProductListCart;
    this.includeTopTitle = includeTopTitle;
    this.ivCategoryBackground = ivCategoryBackground;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlProductListCart = rlProductListCart;
    this.rvContent = rvContent;
    this.tvCartNumber = tvCartNumber;
    this.viewCate = viewCate;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are dropped and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMallProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching because LayoutInflater would then return the parent
    // instead of the inflated root, and bind needs the root; parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_mall_product_type, parent, false);
    // With attachToParent true, parent must be non-null since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below; findViewById searches the whole subtree,
   * so the views need not be direct children of rootView.
   */
  @NonNull
  public static ActivityMallProductTypeBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up next; reported if that view is missing.
    String missingId;
    // Labeled block: any failed lookup breaks to the throw after it, while full success returns
    // from inside, so the throw runs only on a missing view.
    missingId: {
      missingId = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      missingId = "clCategory";
      // Included layouts are looked up as plain Views and then bound, so any failure inside
      // ItemProductTypeBinding.bind surfaces before the lookups that follow have run.
      View clCategory = rootView.findViewById(R.id.clCategory);
      if (clCategory == null) {
        break missingId;
      }
      ItemProductTypeBinding clCategoryBinding = ItemProductTypeBinding.bind(clCategory);

      missingId = "clTypeContent";
      View clTypeContent = rootView.findViewById(R.id.clTypeContent);
      if (clTypeContent == null) {
        break missingId;
      }
      ItemProductHotBinding clTypeContentBinding = ItemProductHotBinding.bind(clTypeContent);

      missingId = "conditionProductList";
      CMSearchConditionView conditionProductList = rootView.findViewById(R.id.condition_product_list);
      if (conditionProductList == null) {
        break missingId;
      }

      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "cvBanner";
      View cvBanner = rootView.findViewById(R.id.cvBanner);
      if (cvBanner == null) {
        break missingId;
      }
      ItemMallHomeBannerBinding cvBannerBinding = ItemMallHomeBannerBinding.bind(cvBanner);

      missingId = "imgProductListCart";
      ImageView imgProductListCart = rootView.findViewById(R.id.img_product_list_cart);
      if (imgProductListCart == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding includeTopTitleBinding = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      missingId = "ivCategoryBackground";
      ImageView ivCategoryBackground = rootView.findViewById(R.id.ivCategoryBackground);
      if (ivCategoryBackground == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      XRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlProductListCart";
      RelativeLayout rlProductListCart = rootView.findViewById(R.id.rl_product_list_cart);
      if (rlProductListCart == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvCartNumber";
      TextView tvCartNumber = rootView.findViewById(R.id.tvCartNumber);
      if (tvCartNumber == null) {
        break missingId;
      }

      missingId = "viewCate";
      View viewCate = rootView.findViewById(R.id.viewCate);
      if (viewCate == null) {
        break missingId;
      }

      missingId = "viewStatusBarHolder";
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(R.id.view_status_bar_holder);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new ActivityMallProductTypeBinding((RelativeLayout) rootView, appbarLayout,
          clCategoryBinding, clTypeContentBinding, conditionProductList, coordinatorLayout,
          cvBannerBinding, imgProductListCart, includeTopTitleBinding, ivCategoryBackground,
          llTop, refreshLayout, rlProductListCart, rvContent, tvCartNumber, viewCate,
          viewStatusBarHolder);
    }
    // missingId holds the field name, not the resource id; for example, if R.id.appbar_layout is
    // absent the message ends in appbarLayout and none of the later views are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
