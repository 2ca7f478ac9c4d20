/*
 * Gives typed, non-null references to the views of the activity_refund_detail layout, plus two
 * nested bindings for layouts included in it. Calls run from inflate to bind to the private
 * constructor. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and hands its root to bind. bind looks up each view by resource ID in a fixed order and
 * either builds the binding from all of them or throws a NullPointerException naming the first
 * absent field. Every field is final and set once in the constructor, so the references never
 * change after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field
 * holds a descendant found by bind, and included layouts are exposed as their own binding objects
 * rather than as raw views.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * The inflated layout root. Its type is ConstraintLayout because bind casts to it, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the layout included under R.id.includeTopTitle; that layout's own views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivCopyRefundNumber;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Built from the view with ID layout_blank_data. The field name differs from the resource name,
   * and bind's error message uses the field name.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final LinearLayout llRefundContent;

  /**
   * Looked up with R.id.refresh_mall_home, whose camel-case form is this field's name.
   */
  @NonNull
  public final XRefreshLayout refreshMallHome;

  @NonNull
  public final RelativeLayout rlChaoshi;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlShopItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLabel;

  /**
   * This field and the next two map to the snake_case IDs tv_mall_product_list_item_count,
   * tv_mall_product_list_item_price and tv_mall_product_list_item_property.
   */
  @NonNull
  public final TextView tvMallProductListItemCount;

  @NonNull
  public final TextView tvMallProductListItemPrice;

  @NonNull
  public final TextView tvMallProductListItemProperty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefundAddress;

  @NonNull
  public final TextView tvRefundContentPrice;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundStyle;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWrite;

  /**
   * Declared as plain View, so its assignment in bind can never fail a type cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so the only route to an instance is bind, which reaches this call only after every
   * lookup has returned a view. Arguments are positional and many share the type TextView, so a
   * swapped pair in bind's call would compile but wire the wrong view to a field.
   */
  private ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivCopyRefundNumber,
      @NonNull ImageView ivCover, @NonNull ImageView ivWarning,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContactService, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoNet, @NonNull LinearLayout llRefundContent,
      @NonNull XRefreshLayout refreshMallHome, @NonNull RelativeLayout rlChaoshi,
      @NonNull RelativeLayout rlDelivery, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlShopItem, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvLabel,
      @NonNull TextView tvMallProductListItemCount,
      @NonNull TextView tvMallProductListItemPrice,
      @NonNull TextView tvMallProductListItemProperty, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRefundAddress,
      @NonNull TextView tvRefundContentPrice, @NonNull TextView tvRefundCount,
      @NonNull TextView tvRefundNumber, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundStyle,
      @NonNull TextView tvRefundTime, @NonNull TextView tvStatus, @NonNull TextView tvSuccess,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull TextView tvWrite, @NonNull View viewSpace) {
    // Each assignment stores the reference unchanged; no view is created or modified here.
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivCopyRefundNumber = ivCopyRefundNumber;
    this.ivCover = ivCover;
    this.ivWarning = ivWarning;
    this.layoutBlankData = layoutBlankData;
    this.llAddress = llAddress;
    this.llContactService = llContactService;
    this.llContent = llContent;
    this.llNoNet = llNoNet;
    this.llRefundContent = llRefundContent;
    this.refreshMallHome = refreshMallHome;
    this.rlChaoshi = rlChaoshi;
    this.rlDelivery = rlDelivery;
    this.rlMoney = rlMoney;
    this.rlShopItem = rlShopItem;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvLabel = tvLabel;
    this.tvMallProductListItemCount = tvMallProductListItemCount;
    this.tvMallProductListItemPrice = tvMallProductListItemPrice;
    this.tvMallProductListItemProperty = tvMallProductListItemProperty;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefundAddress = tvRefundAddress;
    this.tvRefundContentPrice = tvRefundContentPrice;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundStyle = tvRefundStyle;
    this.tvRefundTime = tvRefundTime;
    this.tvStatus = tvStatus;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.tvWrite = tvWrite;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same object that was passed to bind, which is the top of the tree every field was
   * found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater ignores layout
   * parameters declared on the layout's root tag.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the branch below, so the returned view is the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so if a required view is absent, the
    // exception is thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. findViewById searches rootView and its
   * descendants, and each typed assignment casts, so an ID found on a widget of another class
   * throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw while missingId still holds the name set just before that lookup. For example, if
    // tvCopy is absent, lookups stop there and the message ends with tvCopy, even when tvLabel and
    // later views are also absent.
    missingId: {
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The include's view is found first and only then handed to CustomToolbarBinding.bind, so an
      // absent include is reported here as includeTopTitle before the nested binding is attempted.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "ivCopyRefundNumber";
      ImageView ivCopyRefundNumber = rootView.findViewById(R.id.ivCopyRefundNumber);
      if (ivCopyRefundNumber == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivWarning";
      ImageView ivWarning = rootView.findViewById(R.id.ivWarning);
      if (ivWarning == null) {
        break missingId;
      }

      missingId = "layoutBlankData";
      View layoutBlankData = rootView.findViewById(R.id.layout_blank_data);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: an absent layout_blank_data view is reported as
      // layoutBlankData before the nested bind runs.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.llAddress);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llContactService";
      LinearLayout llContactService = rootView.findViewById(R.id.llContactService);
      if (llContactService == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llNoNet";
      LinearLayout llNoNet = rootView.findViewById(R.id.llNoNet);
      if (llNoNet == null) {
        break missingId;
      }

      missingId = "llRefundContent";
      LinearLayout llRefundContent = rootView.findViewById(R.id.llRefundContent);
      if (llRefundContent == null) {
        break missingId;
      }

      missingId = "refreshMallHome";
      XRefreshLayout refreshMallHome = rootView.findViewById(R.id.refresh_mall_home);
      if (refreshMallHome == null) {
        break missingId;
      }

      missingId = "rlChaoshi";
      RelativeLayout rlChaoshi = rootView.findViewById(R.id.rlChaoshi);
      if (rlChaoshi == null) {
        break missingId;
      }

      missingId = "rlDelivery";
      RelativeLayout rlDelivery = rootView.findViewById(R.id.rlDelivery);
      if (rlDelivery == null) {
        break missingId;
      }

      missingId = "rlMoney";
      RelativeLayout rlMoney = rootView.findViewById(R.id.rlMoney);
      if (rlMoney == null) {
        break missingId;
      }

      missingId = "rlShopItem";
      RelativeLayout rlShopItem = rootView.findViewById(R.id.rlShopItem);
      if (rlShopItem == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tvCopy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tvLabel);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvMallProductListItemCount";
      TextView tvMallProductListItemCount = rootView.findViewById(R.id.tv_mall_product_list_item_count);
      if (tvMallProductListItemCount == null) {
        break missingId;
      }

      missingId = "tvMallProductListItemPrice";
      TextView tvMallProductListItemPrice = rootView.findViewById(R.id.tv_mall_product_list_item_price);
      if (tvMallProductListItemPrice == null) {
        break missingId;
      }

      missingId = "tvMallProductListItemProperty";
      TextView tvMallProductListItemProperty = rootView.findViewById(R.id.tv_mall_product_list_item_property);
      if (tvMallProductListItemProperty == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvRefundAddress";
      TextView tvRefundAddress = rootView.findViewById(R.id.tvRefundAddress);
      if (tvRefundAddress == null) {
        break missingId;
      }

      missingId = "tvRefundContentPrice";
      TextView tvRefundContentPrice = rootView.findViewById(R.id.tvRefundContentPrice);
      if (tvRefundContentPrice == null) {
        break missingId;
      }

      missingId = "tvRefundCount";
      TextView tvRefundCount = rootView.findViewById(R.id.tvRefundCount);
      if (tvRefundCount == null) {
        break missingId;
      }

      missingId = "tvRefundNumber";
      TextView tvRefundNumber = rootView.findViewById(R.id.tvRefundNumber);
      if (tvRefundNumber == null) {
        break missingId;
      }

      missingId = "tvRefundPrice";
      TextView tvRefundPrice = rootView.findViewById(R.id.tvRefundPrice);
      if (tvRefundPrice == null) {
        break missingId;
      }

      missingId = "tvRefundReason";
      TextView tvRefundReason = rootView.findViewById(R.id.tvRefundReason);
      if (tvRefundReason == null) {
        break missingId;
      }

      missingId = "tvRefundStyle";
      TextView tvRefundStyle = rootView.findViewById(R.id.tvRefundStyle);
      if (tvRefundStyle == null) {
        break missingId;
      }

      missingId = "tvRefundTime";
      TextView tvRefundTime = rootView.findViewById(R.id.tvRefundTime);
      if (tvRefundTime == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(R.id.tvSuccess);
      if (tvSuccess == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWarning";
      TextView tvWarning = rootView.findViewById(R.id.tvWarning);
      if (tvWarning == null) {
        break missingId;
      }

      missingId = "tvWrite";
      TextView tvWrite = rootView.findViewById(R.id.tvWrite);
      if (tvWrite == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all of the preceding lookups
      // found a view.
      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other class
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          ivCopyRefundNumber, ivCover, ivWarning, binding_layoutBlankData, llAddress,
          llContactService, llContent, llNoNet, llRefundContent, refreshMallHome, rlChaoshi,
          rlDelivery, rlMoney, rlShopItem, tvAddress, tvCancel, tvCopy, tvLabel,
          tvMallProductListItemCount, tvMallProductListItemPrice, tvMallProductListItemProperty,
          tvName, tvPhone, tvRefundAddress, tvRefundContentPrice, tvRefundCount, tvRefundNumber,
          tvRefundPrice, tvRefundReason, tvRefundStyle, tvRefundTime, tvStatus, tvSuccess, tvTime,
          tvTip, tvTitle, tvWarning, tvWrite, viewSpace);
    }
    // Reached only through a break, so missingId is always set; concat appends the field name,
    // giving for example "Missing required view with ID: llNoNet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
