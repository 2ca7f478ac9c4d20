/*
 * Holds typed references to the views of the mall product detail header layout, so callers use
 * fields instead of repeated lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind. A caller can also call bind directly on a
 * root that is already inflated. bind looks up each view in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. Otherwise it hands every
 * found view to the private constructor, which only stores them, and each field is final and set
 * once.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallDetailTimeCountDownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.synolio.view.XSpannableTextView;
import com.gongwen.marqueen.MarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for the mall product detail header layout.
 */
public final class ViewMallProductDetailHeaderBinding implements ViewBinding {
  /**
   * The root of the bound layout, kept private and exposed only through getRoot. Its LinearLayout
   * type comes from the cast in bind, so a layout whose root is another view type fails there with
   * a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, it is set once by the constructor and is non-null once bind
   * returns, because bind throws before construction if any lookup fails. It is found under the id
   * bannerMall, the first view bind checks.
   */
  @NonNull
  public final ConvenientBanner bannerMall;

  /**
   * Looked up under fl_header_product_detail_price_label. The snake_case id and this camelCase
   * field differ, so searching the layout for the field name will not find the view.
   */
  @NonNull
  public final FrameLayout flHeaderProductDetailPriceLabel;

  @NonNull
  public final ImageView ivActivityOne;

  /**
   * The first of two group-list slots, paired by suffix with rlGroupList1, tvGroupList1,
   * tvGroupNum1 and tvGroupGo1. A third slot would need new fields, constructor parameters and
   * lookups in bind.
   */
  @NonNull
  public final RoundedImageView ivGroupList1;

  /**
   * The second slot, matching the other fields ending in 2. The RoundedImageView type is checked
   * when bind assigns the lookup result, so a plain ImageView under this id throws
   * ClassCastException rather than being bound.
   */
  @NonNull
  public final RoundedImageView ivGroupList2;

  /**
   * Found under the same camelCase id as its name, unlike the snake_case ids used by the header
   * fields.
   */
  @NonNull
  public final LinearLayout llActivityOne;

  @NonNull
  public final LinearLayout llGroupList;

  /**
   * Declared as FrameLayout although its name starts with ll. The type must match the layout's
   * view under ll_header_product_detail_activity_count_down, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llHeaderProductDetailActivityCountDown;

  /**
   * Looked up under ll_header_product_detail_activity_coupon_price. It holds a LinearLayout, so
   * its children are reached through this container rather than through fields of their own.
   */
  @NonNull
  public final LinearLayout llHeaderProductDetailActivityCouponPrice;

  @NonNull
  public final LinearLayout llHeaderProductDetailCouponPrice;

  @NonNull
  public final LinearLayout llItemSpecsChose;

  /**
   * Looked up under ll_product_detail_coupon. It is distinct from rlProductDetailCoupon, which
   * bind finds under rl_product_detail_coupon, and both are required.
   */
  @NonNull
  public final LinearLayout llProductDetailCoupon;

  @NonNull
  public final LinearLayout llSplit;

  /**
   * Looked up under ll_tv_vertical_header_product_detail_activity_price, so the field name keeps
   * the tv part of the id after the ll prefix.
   */
  @NonNull
  public final LinearLayout llTvVerticalHeaderProductDetailActivityPrice;

  /**
   * Typed to the marquee library's MarqueeView, whose class bind checks at assignment. Swapping
   * the widget in the layout requires changing this type, the constructor parameter and the local
   * in bind together.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlFreight;

  /**
   * The container for the two numbered group slots. The container and each slot are required
   * separately, so removing one slot from the layout makes bind fail even when the other slot is
   * present.
   */
  @NonNull
  public final RelativeLayout rlGroupList;

  @NonNull
  public final RelativeLayout rlGroupList1;

  @NonNull
  public final RelativeLayout rlGroupList2;

  /**
   * Looked up under rl_header_product_detail_activity_label. All rl_header fields here are
   * RelativeLayout, so layout-specific parameters for their children must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout rlHeaderProductDetailActivityLabel;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailActivityPrice;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailProperty;

  @NonNull
  public final RelativeLayout rlHeaderProductDetailService;

  @NonNull
  public final RelativeLayout rlProductDetailCoupon;

  /**
   * Looked up under rl_vertical_header_product_detail_activity_price. The vertical variants here
   * form their own set of fields, each with its own id.
   */
  @NonNull
  public final RelativeLayout rlVerticalHeaderProductDetailActivityPrice;

  /**
   * One of two activity title views, suffixed One and Two. Both are required by bind even though
   * only llActivityOne and ivActivityOne have a matching container and image.
   */
  @NonNull
  public final TextView tvActivityTitleOne;

  @NonNull
  public final TextView tvActivityTitleTwo;

  /**
   * Looked up under tv_banner_header_product_detail_num. It is a plain TextView and is separate
   * from bannerMall.
   */
  @NonNull
  public final TextView tvBannerHeaderProductDetailNum;

  @NonNull
  public final TextView tvGroupGo1;

  @NonNull
  public final TextView tvGroupGo2;

  @NonNull
  public final TextView tvGroupList1;

  @NonNull
  public final TextView tvGroupList2;

  @NonNull
  public final TextView tvGroupNum1;

  @NonNull
  public final TextView tvGroupNum2;

  /**
   * One of three XSpannableTextView fields, alongside tvHeaderProductDetailCouponPrice and
   * tvVerticalHeaderProductDetailActivityCouponPrice. Any XSpannableTextView-specific call works
   * only on these three.
   */
  @NonNull
  public final XSpannableTextView tvHeaderProductDetailActivityCouponPrice;

  @NonNull
  public final TextView tvHeaderProductDetailActivityPrice;

  @NonNull
  public final XSpannableTextView tvHeaderProductDetailCouponPrice;

  @NonNull
  public final TextView tvHeaderProductDetailFreight;

  @NonNull
  public final TextView tvHeaderProductDetailFreightLabel;

  @NonNull
  public final TextView tvHeaderProductDetailPrice;

  @NonNull
  public final TextView tvHeaderProductDetailProperty;

  @NonNull
  public final TextView tvHeaderProductDetailPropertyLabel;

  /**
   * An ImageView despite the tv prefix, so TextView methods such as setText are not available on
   * it. bind checks the ImageView type when it assigns the lookup result.
   */
  @NonNull
  public final ImageView tvHeaderProductDetailServiceArrow;

  @NonNull
  public final TextView tvHeaderProductDetailServiceLabel;

  @NonNull
  public final TextView tvHeaderProductDetailStock;

  @NonNull
  public final TextView tvHeaderProductDetailSubtitle;

  @NonNull
  public final TextView tvHeaderProductDetailTitle;

  @NonNull
  public final TextView tvHeaderProductDetailUnderlineActivityPrice;

  /**
   * Looked up under tv_header_product_detail_underline_price. It pairs by name with
   * tvHeaderProductDetailPrice, and both are required.
   */
  @NonNull
  public final TextView tvHeaderProductDetailUnderlinePrice;

  @NonNull
  public final TextView tvMallActivity;

  @NonNull
  public final TextView tvNewGiftPrice;

  @NonNull
  public final TextView tvProductDetailCouponMore;

  @NonNull
  public final TextView tvProductDetailCouponOne;

  @NonNull
  public final TextView tvProductDetailCouponTwo;

  @NonNull
  public final TextView tvProductDetailReceive;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The vertical counterpart of tvHeaderProductDetailActivityCouponPrice, with its own id and the
   * same XSpannableTextView type. The two are separate views, so setting one does not change the
   * other.
   */
  @NonNull
  public final XSpannableTextView tvVerticalHeaderProductDetailActivityCouponPrice;

  @NonNull
  public final TextView tvVerticalHeaderProductDetailActivityCouponPriceLabel;

  @NonNull
  public final TextView tvVerticalHeaderProductDetailActivityPrice;

  @NonNull
  public final TextView tvVerticalHeaderProductDetailUnderlineActivityPrice;

  /**
   * Found under view_product_detail_count_down and typed to the app's MallDetailTimeCountDownView
   * class. bind checks that class at assignment.
   */
  @NonNull
  public final MallDetailTimeCountDownView viewProductDetailCountDown;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewSplitProperty;

  @NonNull
  public final View viewSubtitle;

  /**
   * Found under web_header_product_detail_desc. It is the last lookup in bind, so it is reached
   * only when every earlier view was present.
   */
  @NonNull
  public final WebView webHeaderProductDetailDesc;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged
   * without null checks, relying on bind having found all of them. The parameter order must match
   * the argument list in bind exactly, because many adjacent parameters share a type and a swap
   * would still compile.
   */
  private ViewMallProductDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner bannerMall, @NonNull FrameLayout flHeaderProductDetailPriceLabel,
      @NonNull ImageView ivActivityOne, @NonNull RoundedImageView ivGroupList1,
      @NonNull RoundedImageView ivGroupList2, @NonNull LinearLayout llActivityOne,
      @NonNull LinearLayout llGroupList, @NonNull FrameLayout llHeaderProductDetailActivityCountDown,
      @NonNull LinearLayout llHeaderProductDetailActivityCouponPrice,
      @NonNull LinearLayout llHeaderProductDetailCouponPrice,
      @NonNull LinearLayout llItemSpecsChose, @NonNull LinearLayout llProductDetailCoupon,
      @NonNull LinearLayout llSplit, @NonNull LinearLayout llTvVerticalHeaderProductDetailActivityPrice,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlFreight,
      @NonNull RelativeLayout rlGroupList, @NonNull RelativeLayout rlGroupList1,
      @NonNull RelativeLayout rlGroupList2, @NonNull RelativeLayout rlHeaderProductDetailActivityLabel,
      @NonNull RelativeLayout rlHeaderProductDetailActivityPrice,
      @NonNull RelativeLayout rlHeaderProductDetailProperty,
      @NonNull RelativeLayout rlHeaderProductDetailService,
      @NonNull RelativeLayout rlProductDetailCoupon,
      @NonNull RelativeLayout rlVerticalHeaderProductDetailActivityPrice,
      @NonNull TextView tvActivityTitleOne, @NonNull TextView tvActivityTitleTwo,
      @NonNull TextView tvBannerHeaderProductDetailNum, @NonNull TextView tvGroupGo1,
      @NonNull TextView tvGroupGo2, @NonNull TextView tvGroupList1, @NonNull TextView tvGroupList2,
      @NonNull TextView tvGroupNum1, @NonNull TextView tvGroupNum2,
      @NonNull XSpannableTextView tvHeaderProductDetailActivityCouponPrice,
      @NonNull TextView tvHeaderProductDetailActivityPrice,
      @NonNull XSpannableTextView tvHeaderProductDetailCouponPrice,
      @NonNull TextView tvHeaderProductDetailFreight, @NonNull TextView tvHeaderProductDetailFreightLabel,
      @NonNull TextView tvHeaderProductDetailPrice, @NonNull TextView tvHeaderProductDetailProperty,
      @NonNull TextView tvHeaderProductDetailPropertyLabel,
      @NonNull ImageView tvHeaderProductDetailServiceArrow,
      @NonNull TextView tvHeaderProductDetailServiceLabel, @NonNull TextView tvHeaderProductDetailStock,
      @NonNull TextView tvHeaderProductDetailSubtitle, @NonNull TextView tvHeaderProductDetailTitle,
      @NonNull TextView tvHeaderProductDetailUnderlineActivityPrice,
      @NonNull TextView tvHeaderProductDetailUnderlinePrice, @NonNull TextView tvMallActivity,
      @NonNull TextView tvNewGiftPrice, @NonNull TextView tvProductDetailCouponMore,
      @NonNull TextView tvProductDetailCouponOne, @NonNull TextView tvProductDetailCouponTwo,
      @NonNull TextView tvProductDetailReceive, @NonNull TextView tvSoldOut,
      @NonNull TextView tvTimeTitle, @NonNull XSpannableTextView tvVerticalHeaderProductDetailActivityCouponPrice,
      @NonNull TextView tvVerticalHeaderProductDetailActivityCouponPriceLabel,
      @NonNull TextView tvVerticalHeaderProductDetailActivityPrice,
      @NonNull TextView tvVerticalHeaderProductDetailUnderlineActivityPrice,
      @NonNull MallDetailTimeCountDownView viewProductDetailCountDown,
      @NonNull View viewSplitProperty, @NonNull View viewSubtitle,
      @NonNull WebView webHeaderProductDetailDesc) {
    // The assignments follow the parameter order, and rootView is the only one kept private.
    this.rootView = rootView;
    this.bannerMall = bannerMall;
    this.flHeaderProductDetailPriceLabel = flHeaderProductDetailPriceLabel;
    this.ivActivityOne = ivActivityOne;
    this.ivGroupList1 = ivGroupList1;
    this.ivGroupList2 = ivGroupList2;
    this.llActivityOne = llActivityOne;
    this.llGroupList = llGroupList;
    this.llHeaderProductDetailActivityCountDown = llHeaderProductDetailActivityCountDown;
    this.llHeaderProductDetailActivityCouponPrice = llHeaderProductDetailActivityCouponPrice;
    this.llHeaderProductDetailCouponPrice = llHeaderProductDetailCouponPrice;
    this.llItemSpecsChose = llItemSpecsChose;
    this.llProductDetailCoupon = llProductDetailCoupon;
    this.llSplit = llSplit;
    this.llTvVerticalHeaderProductDetailActivityPrice = llTvVerticalHeaderProductDetailActivityPrice;
    this.marqueeView = marqueeView;
    this.rlFreight = rlFreight;
    this.rlGroupList = rlGroupList;
    this.rlGroupList1 = rlGroupList1;
    this.rlGroupList2 = rlGroupList2;
    this.rlHeaderProductDetailActivityLabel = rlHeaderProductDetailActivityLabel;
    this.rlHeaderProductDetailActivityPrice = rlHeaderProductDetailActivityPrice;
    this.rlHeaderProductDetailProperty = rlHeaderProductDetailProperty;
    this.rlHeaderProductDetailService = rlHeaderProductDetailService;
    this.rlProductDetailCoupon = rlProductDetailCoupon;
    this.rlVerticalHeaderProductDetailActivityPrice = rlVerticalHeaderProductDetailActivityPrice;
    this.tvActivityTitleOne = tvActivityTitleOne;
    this.tvActivityTitleTwo = tvActivityTitleTwo;
    this.tvBannerHeaderProductDetailNum = tvBannerHeaderProductDetailNum;
    this.tvGroupGo1 = tvGroupGo1;
    this.tvGroupGo2 = tvGroupGo2;
    this.tvGroupList1 = tvGroupList1;
    this.tvGroupList2 = tvGroupList2;
    this.tvGroupNum1 = tvGroupNum1;
    this.tvGroupNum2 = tvGroupNum2;
    this.tvHeaderProductDetailActivityCouponPrice = tvHeaderProductDetailActivityCouponPrice;
    this.tvHeaderProductDetailActivityPrice = tvHeaderProductDetailActivityPrice;
    this.tvHeaderProductDetailCouponPrice = tvHeaderProductDetailCouponPrice;
    this.tvHeaderProductDetailFreight = tvHeaderProductDetailFreight;
    this.tvHeaderProductDetailFreightLabel = tvHeaderProductDetailFreightLabel;
    this.tvHeaderProductDetailPrice = tvHeaderProductDetailPrice;
    this.tvHeaderProductDetailProperty = tvHeaderProductDetailProperty;
    this.tvHeaderProductDetailPropertyLabel = tvHeaderProductDetailPropertyLabel;
    this.tvHeaderProductDetailServiceArrow = tvHeaderProductDetailServiceArrow;
    this.tvHeaderProductDetailServiceLabel = tvHeaderProductDetailServiceLabel;
    this.tvHeaderProductDetailStock = tvHeaderProductDetailStock;
    this.tvHeaderProductDetailSubtitle = tvHeaderProductDetailSubtitle;
    this.tvHeaderProductDetailTitle = tvHeaderProductDetailTitle;
    this.tvHeaderProductDetailUnderlineActivityPrice = tvHeaderProductDetailUnderlineActivityPrice;
    this.tvHeaderProductDetailUnderlinePrice = tvHeaderProductDetailUnderlinePrice;
    this.tvMallActivity = tvMallActivity;
    this.tvNewGiftPrice = tvNewGiftPrice;
    this.tvProductDetailCouponMore = tvProductDetailCouponMore;
    this.tvProductDetailCouponOne = tvProductDetailCouponOne;
    this.tvProductDetailCouponTwo = tvProductDetailCouponTwo;
    this.tvProductDetailReceive = tvProductDetailReceive;
    this.tvSoldOut = tvSoldOut;
    this.tvTimeTitle = tvTimeTitle;
    this.tvVerticalHeaderProductDetailActivityCouponPrice = tvVerticalHeaderProductDetailActivityCouponPrice;
    this.tvVerticalHeaderProductDetailActivityCouponPriceLabel = tvVerticalHeaderProductDetailActivityCouponPriceLabel;
    this.tvVerticalHeaderProductDetailActivityPrice = tvVerticalHeaderProductDetailActivityPrice;
    this.tvVerticalHeaderProductDetailUnderlineActivityPrice = tvVerticalHeaderProductDetailUnderlineActivityPrice;
    this.viewProductDetailCountDown = viewProductDetailCountDown;
    this.viewSplitProperty = viewSplitProperty;
    this.viewSubtitle = viewSubtitle;
    this.webHeaderProductDetailDesc = webHeaderProductDetailDesc;
  }

  /**
   * Returns the same root view that was handed to bind. The LinearLayout return type narrows the
   * View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and its own
   * layout_ attributes are not resolved against any parent. Callers must add it to a hierarchy
   * themselves.
   */
  @NonNull
  public static ViewMallProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false lets the inflater build layout params for the
   * root from that parent without adding it. With attachToParent true the parent must be non-null,
   * or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ViewMallProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the inflater returns the layout root itself
    // rather than the parent. bind needs that root to find the views and to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_mall_product_detail_header, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, places the root in the parent while keeping the returned
      // value the root.
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent when
    // attachToParent was true, so the root stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, either a root from inflate or one
   * inflated elsewhere. findViewById also matches the root itself, and with duplicate ids it
   * returns the first match it meets in its traversal. rootView must be a LinearLayout, or the
   * final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ViewMallProductDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and each step assigns it before calling findViewById.
    int id;
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block gives failures a single exit: each null result records the view's name and
    // breaks out, skipping the remaining lookups. The block can end only by return or by such a
    // break, so missingId is definitely assigned at the throw and needs no initial value.
    missingId: {
      id = R.id.bannerMall;
      // Example: if bannerMall is absent, missingId becomes bannerMall, none of the later lookups
      // runs, and the message reads Missing required view with ID: bannerMall.
      ConvenientBanner bannerMall = rootView.findViewById(id);
      if (bannerMall == null) {
        missingId = "bannerMall";
        break missingId;
      }

      id = R.id.fl_header_product_detail_price_label;
      FrameLayout flHeaderProductDetailPriceLabel = rootView.findViewById(id);
      if (flHeaderProductDetailPriceLabel == null) {
        missingId = "flHeaderProductDetailPriceLabel";
        break missingId;
      }

      id = R.id.ivActivityOne;
      ImageView ivActivityOne = rootView.findViewById(id);
      if (ivActivityOne == null) {
        missingId = "ivActivityOne";
        break missingId;
      }

      id = R.id.ivGroupList1;
      // The declared local type fixes findViewById's generic return, so a view of another class
      // under this id fails here with ClassCastException instead of being reported as missing.
      RoundedImageView ivGroupList1 = rootView.findViewById(id);
      if (ivGroupList1 == null) {
        missingId = "ivGroupList1";
        break missingId;
      }

      id = R.id.ivGroupList2;
      RoundedImageView ivGroupList2 = rootView.findViewById(id);
      if (ivGroupList2 == null) {
        missingId = "ivGroupList2";
        break missingId;
      }

      id = R.id.llActivityOne;
      LinearLayout llActivityOne = rootView.findViewById(id);
      if (llActivityOne == null) {
        missingId = "llActivityOne";
        break missingId;
      }

      id = R.id.llGroupList;
      LinearLayout llGroupList = rootView.findViewById(id);
      if (llGroupList == null) {
        missingId = "llGroupList";
        break missingId;
      }

      id = R.id.ll_header_product_detail_activity_count_down;
      // FrameLayout despite the ll prefix. A LinearLayout under this id would throw
      // ClassCastException on this assignment rather than set missingId.
      FrameLayout llHeaderProductDetailActivityCountDown = rootView.findViewById(id);
      if (llHeaderProductDetailActivityCountDown == null) {
        missingId = "llHeaderProductDetailActivityCountDown";
        break missingId;
      }

      id = R.id.ll_header_product_detail_activity_coupon_price;
      LinearLayout llHeaderProductDetailActivityCouponPrice = rootView.findViewById(id);
      if (llHeaderProductDetailActivityCouponPrice == null) {
        missingId = "llHeaderProductDetailActivityCouponPrice";
        break missingId;
      }

      id = R.id.ll_header_product_detail_coupon_price;
      LinearLayout llHeaderProductDetailCouponPrice = rootView.findViewById(id);
      if (llHeaderProductDetailCouponPrice == null) {
        missingId = "llHeaderProductDetailCouponPrice";
        break missingId;
      }

      id = R.id.llItemSpecsChose;
      LinearLayout llItemSpecsChose = rootView.findViewById(id);
      if (llItemSpecsChose == null) {
        missingId = "llItemSpecsChose";
        break missingId;
      }

      id = R.id.ll_product_detail_coupon;
      LinearLayout llProductDetailCoupon = rootView.findViewById(id);
      if (llProductDetailCoupon == null) {
        missingId = "llProductDetailCoupon";
        break missingId;
      }

      id = R.id.llSplit;
      LinearLayout llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        missingId = "llSplit";
        break missingId;
      }

      id = R.id.ll_tv_vertical_header_product_detail_activity_price;
      LinearLayout llTvVerticalHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (llTvVerticalHeaderProductDetailActivityPrice == null) {
        missingId = "llTvVerticalHeaderProductDetailActivityPrice";
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // earliest is reported. If both marqueeView and tvSoldOut are missing, the message names
      // marqueeView and the tvSoldOut check never runs.
      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        missingId = "marqueeView";
        break missingId;
      }

      id = R.id.rlFreight;
      RelativeLayout rlFreight = rootView.findViewById(id);
      if (rlFreight == null) {
        missingId = "rlFreight";
        break missingId;
      }

      id = R.id.rlGroupList;
      RelativeLayout rlGroupList = rootView.findViewById(id);
      if (rlGroupList == null) {
        missingId = "rlGroupList";
        break missingId;
      }

      // The two numbered slots are checked right after their container, so a layout missing
      // rlGroupList reports that name even if both slots are also gone.
      id = R.id.rlGroupList1;
      RelativeLayout rlGroupList1 = rootView.findViewById(id);
      if (rlGroupList1 == null) {
        missingId = "rlGroupList1";
        break missingId;
      }

      id = R.id.rlGroupList2;
      RelativeLayout rlGroupList2 = rootView.findViewById(id);
      if (rlGroupList2 == null) {
        missingId = "rlGroupList2";
        break missingId;
      }

      id = R.id.rl_header_product_detail_activity_label;
      RelativeLayout rlHeaderProductDetailActivityLabel = rootView.findViewById(id);
      if (rlHeaderProductDetailActivityLabel == null) {
        missingId = "rlHeaderProductDetailActivityLabel";
        break missingId;
      }

      id = R.id.rl_header_product_detail_activity_price;
      RelativeLayout rlHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (rlHeaderProductDetailActivityPrice == null) {
        missingId = "rlHeaderProductDetailActivityPrice";
        break missingId;
      }

      id = R.id.rl_header_product_detail_property;
      RelativeLayout rlHeaderProductDetailProperty = rootView.findViewById(id);
      if (rlHeaderProductDetailProperty == null) {
        missingId = "rlHeaderProductDetailProperty";
        break missingId;
      }

      id = R.id.rl_header_product_detail_service;
      RelativeLayout rlHeaderProductDetailService = rootView.findViewById(id);
      if (rlHeaderProductDetailService == null) {
        missingId = "rlHeaderProductDetailService";
        break missingId;
      }

      id = R.id.rl_product_detail_coupon;
      RelativeLayout rlProductDetailCoupon = rootView.findViewById(id);
      if (rlProductDetailCoupon == null) {
        missingId = "rlProductDetailCoupon";
        break missingId;
      }

      id = R.id.rl_vertical_header_product_detail_activity_price;
      RelativeLayout rlVerticalHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (rlVerticalHeaderProductDetailActivityPrice == null) {
        missingId = "rlVerticalHeaderProductDetailActivityPrice";
        break missingId;
      }

      id = R.id.tvActivityTitleOne;
      TextView tvActivityTitleOne = rootView.findViewById(id);
      if (tvActivityTitleOne == null) {
        missingId = "tvActivityTitleOne";
        break missingId;
      }

      id = R.id.tvActivityTitleTwo;
      TextView tvActivityTitleTwo = rootView.findViewById(id);
      if (tvActivityTitleTwo == null) {
        missingId = "tvActivityTitleTwo";
        break missingId;
      }

      id = R.id.tv_banner_header_product_detail_num;
      TextView tvBannerHeaderProductDetailNum = rootView.findViewById(id);
      if (tvBannerHeaderProductDetailNum == null) {
        missingId = "tvBannerHeaderProductDetailNum";
        break missingId;
      }

      id = R.id.tvGroupGo1;
      TextView tvGroupGo1 = rootView.findViewById(id);
      if (tvGroupGo1 == null) {
        missingId = "tvGroupGo1";
        break missingId;
      }

      id = R.id.tvGroupGo2;
      TextView tvGroupGo2 = rootView.findViewById(id);
      if (tvGroupGo2 == null) {
        missingId = "tvGroupGo2";
        break missingId;
      }

      id = R.id.tvGroupList1;
      TextView tvGroupList1 = rootView.findViewById(id);
      if (tvGroupList1 == null) {
        missingId = "tvGroupList1";
        break missingId;
      }

      id = R.id.tvGroupList2;
      TextView tvGroupList2 = rootView.findViewById(id);
      if (tvGroupList2 == null) {
        missingId = "tvGroupList2";
        break missingId;
      }

      id = R.id.tvGroupNum1;
      TextView tvGroupNum1 = rootView.findViewById(id);
      if (tvGroupNum1 == null) {
        missingId = "tvGroupNum1";
        break missingId;
      }

      id = R.id.tvGroupNum2;
      TextView tvGroupNum2 = rootView.findViewById(id);
      if (tvGroupNum2 == null) {
        missingId = "tvGroupNum2";
        break missingId;
      }

      // The first of the three XSpannableTextView lookups. A plain TextView under this id fails
      // with ClassCastException here.
      id = R.id.tv_header_product_detail_activity_coupon_price;
      XSpannableTextView tvHeaderProductDetailActivityCouponPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailActivityCouponPrice == null) {
        missingId = "tvHeaderProductDetailActivityCouponPrice";
        break missingId;
      }

      id = R.id.tv_header_product_detail_activity_price;
      TextView tvHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailActivityPrice == null) {
        missingId = "tvHeaderProductDetailActivityPrice";
        break missingId;
      }

      id = R.id.tv_header_product_detail_coupon_price;
      XSpannableTextView tvHeaderProductDetailCouponPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailCouponPrice == null) {
        missingId = "tvHeaderProductDetailCouponPrice";
        break missingId;
      }

      id = R.id.tv_header_product_detail_freight;
      TextView tvHeaderProductDetailFreight = rootView.findViewById(id);
      if (tvHeaderProductDetailFreight == null) {
        missingId = "tvHeaderProductDetailFreight";
        break missingId;
      }

      id = R.id.tv_header_product_detail_freight_label;
      TextView tvHeaderProductDetailFreightLabel = rootView.findViewById(id);
      if (tvHeaderProductDetailFreightLabel == null) {
        missingId = "tvHeaderProductDetailFreightLabel";
        break missingId;
      }

      id = R.id.tv_header_product_detail_price;
      TextView tvHeaderProductDetailPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailPrice == null) {
        missingId = "tvHeaderProductDetailPrice";
        break missingId;
      }

      id = R.id.tv_header_product_detail_property;
      TextView tvHeaderProductDetailProperty = rootView.findViewById(id);
      if (tvHeaderProductDetailProperty == null) {
        missingId = "tvHeaderProductDetailProperty";
        break missingId;
      }

      id = R.id.tv_header_product_detail_property_label;
      TextView tvHeaderProductDetailPropertyLabel = rootView.findViewById(id);
      if (tvHeaderProductDetailPropertyLabel == null) {
        missingId = "tvHeaderProductDetailPropertyLabel";
        break missingId;
      }

      // The ImageView type is used for this tv-prefixed id, so the view in the layout must be an
      // ImageView or a subclass of it.
      id = R.id.tv_header_product_detail_service_arrow;
      ImageView tvHeaderProductDetailServiceArrow = rootView.findViewById(id);
      if (tvHeaderProductDetailServiceArrow == null) {
        missingId = "tvHeaderProductDetailServiceArrow";
        break missingId;
      }

      id = R.id.tv_header_product_detail_service_label;
      TextView tvHeaderProductDetailServiceLabel = rootView.findViewById(id);
      if (tvHeaderProductDetailServiceLabel == null) {
        missingId = "tvHeaderProductDetailServiceLabel";
        break missingId;
      }

      id = R.id.tv_header_product_detail_stock;
      TextView tvHeaderProductDetailStock = rootView.findViewById(id);
      if (tvHeaderProductDetailStock == null) {
        missingId = "tvHeaderProductDetailStock";
        break missingId;
      }

      id = R.id.tv_header_product_detail_subtitle;
      TextView tvHeaderProductDetailSubtitle = rootView.findViewById(id);
      if (tvHeaderProductDetailSubtitle == null) {
        missingId = "tvHeaderProductDetailSubtitle";
        break missingId;
      }

      id = R.id.tv_header_product_detail_title;
      TextView tvHeaderProductDetailTitle = rootView.findViewById(id);
      if (tvHeaderProductDetailTitle == null) {
        missingId = "tvHeaderProductDetailTitle";
        break missingId;
      }

      id = R.id.tv_header_product_detail_underline_activity_price;
      TextView tvHeaderProductDetailUnderlineActivityPrice = rootView.findViewById(id);
      if (tvHeaderProductDetailUnderlineActivityPrice == null) {
        missingId = "tvHeaderProductDetailUnderlineActivityPrice";
        break missingId;
      }

      id = R.id.tv_header_product_detail_underline_price;
      TextView tvHeaderProductDetailUnderlinePrice = rootView.findViewById(id);
      if (tvHeaderProductDetailUnderlinePrice == null) {
        missingId = "tvHeaderProductDetailUnderlinePrice";
        break missingId;
      }

      id = R.id.tvMallActivity;
      TextView tvMallActivity = rootView.findViewById(id);
      if (tvMallActivity == null) {
        missingId = "tvMallActivity";
        break missingId;
      }

      id = R.id.tvNewGiftPrice;
      TextView tvNewGiftPrice = rootView.findViewById(id);
      if (tvNewGiftPrice == null) {
        missingId = "tvNewGiftPrice";
        break missingId;
      }

      id = R.id.tv_product_detail_coupon_more;
      TextView tvProductDetailCouponMore = rootView.findViewById(id);
      if (tvProductDetailCouponMore == null) {
        missingId = "tvProductDetailCouponMore";
        break missingId;
      }

      id = R.id.tv_product_detail_coupon_one;
      TextView tvProductDetailCouponOne = rootView.findViewById(id);
      if (tvProductDetailCouponOne == null) {
        missingId = "tvProductDetailCouponOne";
        break missingId;
      }

      id = R.id.tv_product_detail_coupon_two;
      TextView tvProductDetailCouponTwo = rootView.findViewById(id);
      if (tvProductDetailCouponTwo == null) {
        missingId = "tvProductDetailCouponTwo";
        break missingId;
      }

      id = R.id.tv_product_detail_receive;
      TextView tvProductDetailReceive = rootView.findViewById(id);
      if (tvProductDetailReceive == null) {
        missingId = "tvProductDetailReceive";
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = rootView.findViewById(id);
      if (tvSoldOut == null) {
        missingId = "tvSoldOut";
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        missingId = "tvTimeTitle";
        break missingId;
      }

      // Checked before its Label sibling because ActivityCouponPrice sorts before
      // ActivityCouponPriceLabel. If both are missing, only this name is reported.
      id = R.id.tv_vertical_header_product_detail_activity_coupon_price;
      XSpannableTextView tvVerticalHeaderProductDetailActivityCouponPrice = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailActivityCouponPrice == null) {
        missingId = "tvVerticalHeaderProductDetailActivityCouponPrice";
        break missingId;
      }

      id = R.id.tv_vertical_header_product_detail_activity_coupon_price_label;
      TextView tvVerticalHeaderProductDetailActivityCouponPriceLabel = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailActivityCouponPriceLabel == null) {
        missingId = "tvVerticalHeaderProductDetailActivityCouponPriceLabel";
        break missingId;
      }

      id = R.id.tv_vertical_header_product_detail_activity_price;
      TextView tvVerticalHeaderProductDetailActivityPrice = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailActivityPrice == null) {
        missingId = "tvVerticalHeaderProductDetailActivityPrice";
        break missingId;
      }

      id = R.id.tv_vertical_header_product_detail_underline_activity_price;
      TextView tvVerticalHeaderProductDetailUnderlineActivityPrice = rootView.findViewById(id);
      if (tvVerticalHeaderProductDetailUnderlineActivityPrice == null) {
        missingId = "tvVerticalHeaderProductDetailUnderlineActivityPrice";
        break missingId;
      }

      id = R.id.view_product_detail_count_down;
      // Assigning to MallDetailTimeCountDownView checks the app's class, so a base View under this
      // id fails with ClassCastException.
      MallDetailTimeCountDownView viewProductDetailCountDown = rootView.findViewById(id);
      if (viewProductDetailCountDown == null) {
        missingId = "viewProductDetailCountDown";
        break missingId;
      }

      id = R.id.viewSplitProperty;
      View viewSplitProperty = rootView.findViewById(id);
      if (viewSplitProperty == null) {
        missingId = "viewSplitProperty";
        break missingId;
      }

      id = R.id.viewSubtitle;
      View viewSubtitle = rootView.findViewById(id);
      if (viewSubtitle == null) {
        missingId = "viewSubtitle";
        break missingId;
      }

      // The last lookup, so reaching the return below means every lookup succeeded.
      id = R.id.web_header_product_detail_desc;
      WebView webHeaderProductDetailDesc = rootView.findViewById(id);
      if (webHeaderProductDetailDesc == null) {
        missingId = "webHeaderProductDetailDesc";
        break missingId;
      }

      // The cast of rootView runs only after every lookup, so a root that is not a LinearLayout
      // passes all lookups and then throws ClassCastException rather than the NullPointerException
      // below. The arguments follow constructor order, and adjacent same-typed views such as
      // tvGroupList1 and tvGroupList2 would still compile if swapped.
      return new ViewMallProductDetailHeaderBinding((LinearLayout) rootView, bannerMall,
          flHeaderProductDetailPriceLabel, ivActivityOne, ivGroupList1, ivGroupList2, llActivityOne,
          llGroupList, llHeaderProductDetailActivityCountDown,
          llHeaderProductDetailActivityCouponPrice, llHeaderProductDetailCouponPrice, llItemSpecsChose,
          llProductDetailCoupon, llSplit, llTvVerticalHeaderProductDetailActivityPrice, marqueeView,
          rlFreight, rlGroupList, rlGroupList1, rlGroupList2, rlHeaderProductDetailActivityLabel,
          rlHeaderProductDetailActivityPrice, rlHeaderProductDetailProperty,
          rlHeaderProductDetailService, rlProductDetailCoupon, rlVerticalHeaderProductDetailActivityPrice,
          tvActivityTitleOne, tvActivityTitleTwo, tvBannerHeaderProductDetailNum, tvGroupGo1, tvGroupGo2,
          tvGroupList1, tvGroupList2, tvGroupNum1, tvGroupNum2, tvHeaderProductDetailActivityCouponPrice,
          tvHeaderProductDetailActivityPrice, tvHeaderProductDetailCouponPrice, tvHeaderProductDetailFreight,
          tvHeaderProductDetailFreightLabel, tvHeaderProductDetailPrice, tvHeaderProductDetailProperty,
          tvHeaderProductDetailPropertyLabel, tvHeaderProductDetailServiceArrow,
          tvHeaderProductDetailServiceLabel, tvHeaderProductDetailStock, tvHeaderProductDetailSubtitle,
          tvHeaderProductDetailTitle, tvHeaderProductDetailUnderlineActivityPrice,
          tvHeaderProductDetailUnderlinePrice, tvMallActivity, tvNewGiftPrice, tvProductDetailCouponMore,
          tvProductDetailCouponOne, tvProductDetailCouponTwo, tvProductDetailReceive, tvSoldOut,
          tvTimeTitle, tvVerticalHeaderProductDetailActivityCouponPrice,
          tvVerticalHeaderProductDetailActivityCouponPriceLabel, tvVerticalHeaderProductDetailActivityPrice,
          tvVerticalHeaderProductDetailUnderlineActivityPrice, viewProductDetailCountDown,
          viewSplitProperty, viewSubtitle, webHeaderProductDetailDesc);
    }
    // Reached only through a break from the labeled block, so missingId is always set and concat
    // never receives null. The message carries the camelCase field name, not the snake_case layout
    // id, for example tvHeaderProductDetailTitle rather than tv_header_product_detail_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
