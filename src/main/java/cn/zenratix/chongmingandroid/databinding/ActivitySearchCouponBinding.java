/*
 * Binds the activity_search_coupon layout to typed fields, four of which are nested bindings for
 * included sub-layouts. inflate creates the view tree and passes its root to bind. bind walks
 * twenty-one IDs in a fixed order and stops at the first one absent; otherwise it passes every
 * result to the private constructor. For each include, bind finds the include's root view and at
 * once wraps it with that layout's own binding class, so callers reach the included children
 * through those binding objects instead of raw View lookups.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.condition_view.CMSearchConditionView;

public final class ActivitySearchCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A search condition widget from an outside library, found under condition_product_list. It is
   * looked up first, so a layout lacking it reports conditionProductList before any other name.
   */
  @NonNull
  public final CMSearchConditionView conditionProductList;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the nested binding object built in bind rather than the included View itself.
   */
  @NonNull
  public final IncludeSecrchSplitTestBinding foldCahnnel;

  @NonNull
  public final ImageView imgMallHomeCart;

  @NonNull
  public final LayoutMallReorderBinding includeFold;

  @NonNull
  public final LayoutMallCategoryInfoBinding includeFoldView;

  @NonNull
  public final LayoutMallSearchCategoryConditionBinding includeTopDesc;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMallHomeCart;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSort;

  /**
   * Typed as a plain View, so only View-level operations are available on it without a cast.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewPop;

  /**
   * Private, so instances come only from bind, which supplies the four nested bindings already
   * built from the included roots.
   */
  private ActivitySearchCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull CMSearchConditionView conditionProductList, @NonNull ImageView etClear,
      @NonNull EditText etSearch, @NonNull IncludeSecrchSplitTestBinding foldCahnnel,
      @NonNull ImageView imgMallHomeCart, @NonNull LayoutMallReorderBinding includeFold,
      @NonNull LayoutMallCategoryInfoBinding includeFoldView,
      @NonNull LayoutMallSearchCategoryConditionBinding includeTopDesc, @NonNull ImageView ivSort,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llSearchBox,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlMallHomeCart, @NonNull RelativeLayout rlToolbarBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCartNumber, @NonNull TextView tvDelete,
      @NonNull TextView tvSort, @NonNull View viewCover, @NonNull View viewPop) {
    this.rootView = rootView;
    this.conditionProductList = conditionProductList;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.foldCahnnel = foldCahnnel;
    this.imgMallHomeCart = imgMallHomeCart;
    this.includeFold = includeFold;
    this.includeFoldView = includeFoldView;
    this.includeTopDesc = includeTopDesc;
    this.ivSort = ivSort;
    this.llCondition = llCondition;
    this.llSearchBox = llSearchBox;
    this.llSort = llSort;
    this.llTop = llTop;
    this.rlMallHomeCart = rlMallHomeCart;
    this.rlToolbarBack = rlToolbarBack;
    this.rvContent = rvContent;
    this.tvCartNumber = tvCartNumber;
    this.tvDelete = tvDelete;
    this.tvSort = tvSort;
    this.viewCover = viewCover;
    this.viewPop = viewPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search_coupon, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCouponBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // Each failed check breaks out of this block, skipping the constructor and landing on the
    // throw. For example, if the foldCahnnel include is missing, lookup stops at that fourth ID,
    // the seventeen IDs after it are never searched, and the message names foldCahnnel.
    missingId: {
      missingId = "conditionProductList";
      CMSearchConditionView conditionProductList = rootView.findViewById(R.id.condition_product_list);
      if (conditionProductList == null) {
        break missingId;
      }

      missingId = "etClear";
      ImageView etClear = rootView.findViewById(R.id.et_clear);
      if (etClear == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "foldCahnnel";
      // The include is found by the ID set on the include element itself. This null check guards
      // only the include's root; the children inside it are handled by the nested bind.
      View foldCahnnel = rootView.findViewById(R.id.foldCahnnel);
      if (foldCahnnel == null) {
        break missingId;
      }
      // Built right after its root is found, before the later lookups run; if a later view turns
      // out to be missing, this binding is discarded along with the other locals.
      IncludeSecrchSplitTestBinding binding_foldCahnnel = IncludeSecrchSplitTestBinding.bind(foldCahnnel);

      missingId = "imgMallHomeCart";
      ImageView imgMallHomeCart = rootView.findViewById(R.id.img_mall_home_cart);
      if (imgMallHomeCart == null) {
        break missingId;
      }

      missingId = "includeFold";
      View includeFold = rootView.findViewById(R.id.includeFold);
      if (includeFold == null) {
        break missingId;
      }
      LayoutMallReorderBinding binding_includeFold = LayoutMallReorderBinding.bind(includeFold);

      missingId = "includeFoldView";
      View includeFoldView = rootView.findViewById(R.id.includeFoldView);
      if (includeFoldView == null) {
        break missingId;
      }
      LayoutMallCategoryInfoBinding binding_includeFoldView = LayoutMallCategoryInfoBinding.bind(includeFoldView);

      missingId = "includeTopDesc";
      View includeTopDesc = rootView.findViewById(R.id.includeTopDesc);
      if (includeTopDesc == null) {
        break missingId;
      }
      LayoutMallSearchCategoryConditionBinding binding_includeTopDesc = LayoutMallSearchCategoryConditionBinding.bind(includeTopDesc);

      missingId = "ivSort";
      ImageView ivSort = rootView.findViewById(R.id.ivSort);
      if (ivSort == null) {
        break missingId;
      }

      missingId = "llCondition";
      LinearLayout llCondition = rootView.findViewById(R.id.llCondition);
      if (llCondition == null) {
        break missingId;
      }

      missingId = "llSearchBox";
      // The reported name is the field name, not the resource name, so a missing ll_search_box is
      // reported as llSearchBox.
      LinearLayout llSearchBox = rootView.findViewById(R.id.ll_search_box);
      if (llSearchBox == null) {
        break missingId;
      }

      missingId = "llSort";
      LinearLayout llSort = rootView.findViewById(R.id.llSort);
      if (llSort == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "rlMallHomeCart";
      RelativeLayout rlMallHomeCart = rootView.findViewById(R.id.rl_mall_home_cart);
      if (rlMallHomeCart == null) {
        break missingId;
      }

      missingId = "rlToolbarBack";
      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rl_toolbar_back);
      if (rlToolbarBack == null) {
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

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvSort";
      TextView tvSort = rootView.findViewById(R.id.tvSort);
      if (tvSort == null) {
        break missingId;
      }

      missingId = "viewCover";
      View viewCover = rootView.findViewById(R.id.viewCover);
      if (viewCover == null) {
        break missingId;
      }

      missingId = "viewPop";
      View viewPop = rootView.findViewById(R.id.viewPop);
      if (viewPop == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include Views found above. The root is cast, so it
      // must be a RelativeLayout or a ClassCastException follows even after every lookup
      // succeeded.
      return new ActivitySearchCouponBinding((RelativeLayout) rootView, conditionProductList,
          etClear, etSearch, binding_foldCahnnel, imgMallHomeCart, binding_includeFold,
          binding_includeFoldView, binding_includeTopDesc, ivSort, llCondition, llSearchBox,
          llSort, llTop, rlMallHomeCart, rlToolbarBack, rvContent, tvCartNumber, tvDelete, tvSort,
          viewCover, viewPop);
    }
    // Reached only through a break, so missingId names the first absent view or include root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
