/*
 * Holds typed references to the views of the layout_mall_new layout, so callers reach them without
 * repeated lookups. Callers get an instance from either inflate overload or from bind, and both
 * inflate paths end in bind. bind looks up each required view by ID under the root, stops at the
 * first one that is absent and throws NullPointerException naming it. The blank-data section is
 * held as its own LayoutBlankDataBinding rather than as a plain view. Every field is final and set
 * once in the private constructor, so an instance keeps referring to the same views.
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
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutMallNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout barMallHomeTopSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgMallHomeCart;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivMallBG;

  /**
   * Built by LayoutBlankDataBinding.bind on the view with ID layout_blank_data, so that section's
   * own views are reached through this nested binding.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final XRefreshLayout refreshMallHome;

  @NonNull
  public final RelativeLayout rlMallHomeCart;

  @NonNull
  public final RelativeLayout rlMallHomeContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvCartNumber;

  /**
   * Declared as ImageView despite its prefix. bind assigns the findViewById result to an ImageView
   * variable, so the view under R.id.tv_mall_home_channel_tag must be an ImageView or that
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMallHomeChannelTag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private LayoutMallNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout barMallHomeTopSearch,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgMallHomeCart,
      @NonNull ImageView ivIntegral, @NonNull ImageView ivMallBG,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
      @NonNull XRefreshLayout refreshMallHome, @NonNull RelativeLayout rlMallHomeCart,
      @NonNull RelativeLayout rlMallHomeContent, @NonNull RecyclerView rvContent,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvCartNumber,
      @NonNull ImageView tvMallHomeChannelTag, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barMallHomeTopSearch = barMallHomeTopSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.imgMallHomeCart = imgMallHomeCart;
    this.ivIntegral = ivIntegral;
    this.ivMallBG = ivMallBG;
    this.layoutBlankData = layoutBlankData;
    this.llNoNet = llNoNet;
    this.refreshMallHome = refreshMallHome;
    this.rlMallHomeCart = rlMallHomeCart;
    this.rlMallHomeContent = rlMallHomeContent;
    this.rvContent = rvContent;
    this.searchLayout = searchLayout;
    this.tvCartNumber = tvCartNumber;
    this.tvMallHomeChannelTag = tvMallHomeChannelTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when attachToParent is true.
   * A non-null parent with attachToParent false still supplies layout params to the root.
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, even when the root was attached.
    return bind(root);
  }

  /**
   * Resolves each view with findViewById on rootView in field order, then passes them all to the
   * constructor. rootView must be a RelativeLayout, or the cast at the end throws
   * ClassCastException after all lookups pass. Example: if only ivIntegral is absent, the first
   * four checks pass, the fifth breaks out with missingName "ivIntegral", and the exception
   * message ends in that name.
   */
  @NonNull
  public static LayoutMallNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    // Each step sets id and missingName before its lookup, so when a break leaves the block they
    // still describe the view that failed.
    missingId: {
      id = R.id.appbar_layout;
      missingName = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bar_mall_home_top_search;
      missingName = "barMallHomeTopSearch";
      LinearLayout barMallHomeTopSearch = rootView.findViewById(id);
      if (barMallHomeTopSearch == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      missingName = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_mall_home_cart;
      missingName = "imgMallHomeCart";
      ImageView imgMallHomeCart = rootView.findViewById(id);
      if (imgMallHomeCart == null) {
        break missingId;
      }

      id = R.id.ivIntegral;
      missingName = "ivIntegral";
      ImageView ivIntegral = rootView.findViewById(id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.ivMallBG;
      missingName = "ivMallBG";
      ImageView ivMallBG = rootView.findViewById(id);
      if (ivMallBG == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      missingName = "layoutBlankData";
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so any exception from LayoutBlankDataBinding.bind
      // propagates before llNoNet and the later views are checked.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llNoNet;
      missingName = "llNoNet";
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.refresh_mall_home;
      missingName = "refreshMallHome";
      XRefreshLayout refreshMallHome = rootView.findViewById(id);
      if (refreshMallHome == null) {
        break missingId;
      }

      id = R.id.rl_mall_home_cart;
      missingName = "rlMallHomeCart";
      RelativeLayout rlMallHomeCart = rootView.findViewById(id);
      if (rlMallHomeCart == null) {
        break missingId;
      }

      id = R.id.rlMallHomeContent;
      missingName = "rlMallHomeContent";
      RelativeLayout rlMallHomeContent = rootView.findViewById(id);
      if (rlMallHomeContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      missingName = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_layout;
      missingName = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      missingName = "tvCartNumber";
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_mall_home_channel_tag;
      missingName = "tvMallHomeChannelTag";
      ImageView tvMallHomeChannelTag = rootView.findViewById(id);
      if (tvMallHomeChannelTag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views.
      return new LayoutMallNewBinding((RelativeLayout) rootView, appbarLayout, barMallHomeTopSearch,
          coordinatorLayout, imgMallHomeCart, ivIntegral, ivMallBG, binding_layoutBlankData,
          llNoNet, refreshMallHome, rlMallHomeCart, rlMallHomeContent, rvContent, searchLayout,
          tvCartNumber, tvMallHomeChannelTag, viewPager);
    }
    // Runs only after a break. Example: a missing viewPager gives "Missing required view with ID:
    // viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
