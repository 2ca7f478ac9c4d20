/*
 * Collects typed references to the views of the layout_mall layout. Its RelativeLayout root holds
 * an app bar, a CoordinatorLayout, a refresh layout, a ViewPager, cart and search views, a
 * no-network block and an included blank-data layout. The inflate overloads build the hierarchy
 * and pass its root to bind, which resolves fifteen children in a fixed order; fourteen are kept
 * as views and one is wrapped in its own LayoutBlankDataBinding. The binding is built only when
 * every lookup succeeds; otherwise bind throws, naming the first field whose view was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutMallBinding implements ViewBinding {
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
   * Unlike the other fields, this holds a LayoutBlankDataBinding rather than a View; bind builds
   * it from the included layout's root.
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
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final ImageView tvMallHomeChannelTag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All sixteen parameters are stored unchanged. The argument order must match the call at the end
   * of bind, because several parameters share a type and a swap would still compile.
   */
  private LayoutMallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout barMallHomeTopSearch, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imgMallHomeCart, @NonNull ImageView ivIntegral,
      @NonNull ImageView ivMallBG, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout llNoNet, @NonNull XRefreshLayout refreshMallHome,
      @NonNull RelativeLayout rlMallHomeCart, @NonNull RelativeLayout rlMallHomeContent,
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

  @NonNull
  public static LayoutMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows separately, so bind gets the
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_mall, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup can report it.
    String missingId;
    // Resource IDs mix snake_case and camelCase, but missingId always holds the Java field name.
    // For example, a layout lacking appbar_layout throws with a message ending in appbarLayout.
    missingId: {
      missingId = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      missingId = "barMallHomeTopSearch";
      LinearLayout barMallHomeTopSearch = rootView.findViewById(R.id.bar_mall_home_top_search);
      if (barMallHomeTopSearch == null) {
        break missingId;
      }

      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "imgMallHomeCart";
      ImageView imgMallHomeCart = rootView.findViewById(R.id.img_mall_home_cart);
      if (imgMallHomeCart == null) {
        break missingId;
      }

      missingId = "ivIntegral";
      ImageView ivIntegral = rootView.findViewById(R.id.ivIntegral);
      if (ivIntegral == null) {
        break missingId;
      }

      missingId = "ivMallBG";
      ImageView ivMallBG = rootView.findViewById(R.id.ivMallBG);
      if (ivMallBG == null) {
        break missingId;
      }

      missingId = "layoutBlankData";
      // The included layout is fetched as a plain View because it is wrapped next rather than
      // stored directly.
      View layoutBlankData = rootView.findViewById(R.id.layout_blank_data);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so any exception from
      // LayoutBlankDataBinding.bind surfaces before llNoNet and the later views are checked.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      missingId = "llNoNet";
      LinearLayout llNoNet = rootView.findViewById(R.id.llNoNet);
      if (llNoNet == null) {
        break missingId;
      }

      missingId = "refreshMallHome";
      XRefreshLayout refreshMallHome = rootView.findViewById(R.id.refresh_mall_home);
      if (refreshMallHome == null) {
        break missingId;
      }

      missingId = "rlMallHomeCart";
      RelativeLayout rlMallHomeCart = rootView.findViewById(R.id.rl_mall_home_cart);
      if (rlMallHomeCart == null) {
        break missingId;
      }

      missingId = "rlMallHomeContent";
      RelativeLayout rlMallHomeContent = rootView.findViewById(R.id.rlMallHomeContent);
      if (rlMallHomeContent == null) {
        break missingId;
      }

      missingId = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "tvCartNumber";
      TextView tvCartNumber = rootView.findViewById(R.id.tvCartNumber);
      if (tvCartNumber == null) {
        break missingId;
      }

      missingId = "tvMallHomeChannelTag";
      // Declared as ImageView. findViewById's generic return is cast on assignment, so a view of
      // another type under this ID fails with ClassCastException.
      ImageView tvMallHomeChannelTag = rootView.findViewById(R.id.tv_mall_home_channel_tag);
      if (tvMallHomeChannelTag == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast assumes a RelativeLayout root,
      // and the nested binding is passed in place of its raw View.
      return new LayoutMallBinding((RelativeLayout) rootView, appbarLayout, barMallHomeTopSearch,
          coordinatorLayout, imgMallHomeCart, ivIntegral, ivMallBG, binding_layoutBlankData,
          llNoNet, refreshMallHome, rlMallHomeCart, rlMallHomeContent, searchLayout, tvCartNumber,
          tvMallHomeChannelTag, viewPager);
    }
    // Any break lands here; the exception is a NullPointerException carrying the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
