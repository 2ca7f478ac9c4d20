/*
 * Gives typed access to the views of the activity_exchange_gift_success layout, rooted in a
 * ConstraintLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds twenty-one entries by id in a fixed order, wraps the two included subtrees,
 * includeTopTitle and itemTrial, in their own binding classes, and passes everything with the root
 * to the private constructor. It uses the same include ids and the same two nested binding classes
 * as ActivityExchangeGiftBinding. No instance exists unless every lookup succeeded, and all fields
 * are final.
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
import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityExchangeGiftSuccessBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which the ViewBinding interface requires; its
   * type is the concrete ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrowRight;

  /**
   * Nested binding over the includeTopTitle subtree; the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  /**
   * Nested binding over the itemTrial subtree, built by LayoutItemTrialExchangeBinding.bind.
   */
  @NonNull
  public final LayoutItemTrialExchangeBinding itemTrial;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderDetailExpressDelivery;

  @NonNull
  public final ImageView ivOrderDetailPerson;

  @NonNull
  public final ImageView ivOrderDetailStatus;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as XRefreshLayout, so the view with id refreshLayout must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrderDetailExpressDelivery;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvExchangeIntegral;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvOrderDetailExpressDelivery;

  @NonNull
  public final TextView tvOrderDetailExpressDeliveryDate;

  @NonNull
  public final TextView tvOrderDetailPerson;

  @NonNull
  public final TextView tvOrderDetailPersonAddress;

  @NonNull
  public final TextView tvOrderDetailPersonPhone;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderDetailStatusMessage;

  /**
   * The status-bar holder comes last in bind's order, so a missing one is reported only when all
   * twenty earlier lookups succeeded.
   */
  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Takes the root and twenty-one entries in the order bind supplies them; many are TextViews, so
   * a swap between two of them would compile and put text in the wrong view.
   */
  private ActivityExchangeGiftSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrowRight, @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull LayoutItemTrialExchangeBinding itemTrial, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOrderDetailExpressDelivery, @NonNull ImageView ivOrderDetailPerson,
      @NonNull ImageView ivOrderDetailStatus, @NonNull LinearLayout llTop,
      @NonNull XRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlOrderDetailExpressDelivery, @NonNull TextView tvCommit,
      @NonNull TextView tvExchangeIntegral, @NonNull TextView tvExchangeNum,
      @NonNull TextView tvOrderDetailExpressDelivery,
      @NonNull TextView tvOrderDetailExpressDeliveryDate, @NonNull TextView tvOrderDetailPerson,
      @NonNull TextView tvOrderDetailPersonAddress, @NonNull TextView tvOrderDetailPersonPhone,
      @NonNull TextView tvOrderDetailStatus, @NonNull TextView tvOrderDetailStatusMessage,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.icArrowRight = icArrowRight;
    this.includeTopTitle = includeTopTitle;
    this.itemTrial = itemTrial;
    this.ivIcon = ivIcon;
    this.ivOrderDetailExpressDelivery = ivOrderDetailExpressDelivery;
    this.ivOrderDetailPerson = ivOrderDetailPerson;
    this.ivOrderDetailStatus = ivOrderDetailStatus;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlOrderDetailExpressDelivery = rlOrderDetailExpressDelivery;
    this.tvCommit = tvCommit;
    this.tvExchangeIntegral = tvExchangeIntegral;
    this.tvExchangeNum = tvExchangeNum;
    this.tvOrderDetailExpressDelivery = tvOrderDetailExpressDelivery;
    this.tvOrderDetailExpressDeliveryDate = tvOrderDetailExpressDeliveryDate;
    this.tvOrderDetailPerson = tvOrderDetailPerson;
    this.tvOrderDetailPersonAddress = tvOrderDetailPersonAddress;
    this.tvOrderDetailPersonPhone = tvOrderDetailPersonPhone;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailStatusMessage = tvOrderDetailStatusMessage;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_exchange_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same bind, so the missing-view checks apply on
    // every inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGiftSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // The lookups run in declaration order and the first null breaks out, so only the earliest
    // missing view is named.
    missingId: {
      // Ids mix styles: ic_arrow_right and the order-detail ids are snake case and the others
      // camel case, yet every field and message uses the camel-case form, e.g. ic_arrow_right
      // becomes icArrowRight.
      id = R.id.ic_arrow_right;
      ImageView icArrowRight = rootView.findViewById(id);
      if (icArrowRight == null) {
        missingId = "icArrowRight";
        break missingId;
      }

      id = R.id.includeTopTitle;
      // Found as a plain View, since only its root is needed to build the nested binding.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // Built right away, before the later lookups; if one of those fails, this binding is
      // discarded with the rest. Exceptions from the nested bind are not caught here.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.itemTrial;
      View itemTrial = rootView.findViewById(id);
      if (itemTrial == null) {
        missingId = "itemTrial";
        break missingId;
      }
      // Same pattern as the toolbar: a plain View lookup, then a binding over that subtree, kept
      // only if all later lookups succeed.
      LayoutItemTrialExchangeBinding binding_itemTrial = LayoutItemTrialExchangeBinding.bind(itemTrial);

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.iv_order_detail_express_delivery;
      ImageView ivOrderDetailExpressDelivery = rootView.findViewById(id);
      if (ivOrderDetailExpressDelivery == null) {
        missingId = "ivOrderDetailExpressDelivery";
        break missingId;
      }

      id = R.id.iv_order_detail_person;
      ImageView ivOrderDetailPerson = rootView.findViewById(id);
      if (ivOrderDetailPerson == null) {
        missingId = "ivOrderDetailPerson";
        break missingId;
      }

      id = R.id.iv_order_detail_status;
      ImageView ivOrderDetailStatus = rootView.findViewById(id);
      if (ivOrderDetailStatus == null) {
        missingId = "ivOrderDetailStatus";
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById returns whatever type this variable expects, so a view of another class under
      // this id throws ClassCastException here rather than reaching the message below.
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rl_order_detail_express_delivery;
      RelativeLayout rlOrderDetailExpressDelivery = rootView.findViewById(id);
      if (rlOrderDetailExpressDelivery == null) {
        missingId = "rlOrderDetailExpressDelivery";
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tvExchangeIntegral;
      TextView tvExchangeIntegral = rootView.findViewById(id);
      if (tvExchangeIntegral == null) {
        missingId = "tvExchangeIntegral";
        break missingId;
      }

      id = R.id.tvExchangeNum;
      TextView tvExchangeNum = rootView.findViewById(id);
      if (tvExchangeNum == null) {
        missingId = "tvExchangeNum";
        break missingId;
      }

      id = R.id.tv_order_detail_express_delivery;
      TextView tvOrderDetailExpressDelivery = rootView.findViewById(id);
      if (tvOrderDetailExpressDelivery == null) {
        missingId = "tvOrderDetailExpressDelivery";
        break missingId;
      }

      id = R.id.tv_order_detail_express_delivery_date;
      TextView tvOrderDetailExpressDeliveryDate = rootView.findViewById(id);
      if (tvOrderDetailExpressDeliveryDate == null) {
        missingId = "tvOrderDetailExpressDeliveryDate";
        break missingId;
      }

      id = R.id.tv_order_detail_person;
      TextView tvOrderDetailPerson = rootView.findViewById(id);
      if (tvOrderDetailPerson == null) {
        missingId = "tvOrderDetailPerson";
        break missingId;
      }

      id = R.id.tv_order_detail_person_address;
      TextView tvOrderDetailPersonAddress = rootView.findViewById(id);
      if (tvOrderDetailPersonAddress == null) {
        missingId = "tvOrderDetailPersonAddress";
        break missingId;
      }

      id = R.id.tv_order_detail_person_phone;
      TextView tvOrderDetailPersonPhone = rootView.findViewById(id);
      if (tvOrderDetailPersonPhone == null) {
        missingId = "tvOrderDetailPersonPhone";
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = rootView.findViewById(id);
      if (tvOrderDetailStatus == null) {
        missingId = "tvOrderDetailStatus";
        break missingId;
      }

      id = R.id.tv_order_detail_status_message;
      TextView tvOrderDetailStatusMessage = rootView.findViewById(id);
      if (tvOrderDetailStatusMessage == null) {
        missingId = "tvOrderDetailStatusMessage";
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        missingId = "viewStatusBarHolder";
        break missingId;
      }

      // All twenty-one lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityExchangeGiftSuccessBinding((ConstraintLayout) rootView, icArrowRight,
          binding_includeTopTitle, binding_itemTrial, ivIcon, ivOrderDetailExpressDelivery,
          ivOrderDetailPerson, ivOrderDetailStatus, llTop, refreshLayout,
          rlOrderDetailExpressDelivery, tvCommit, tvExchangeIntegral, tvExchangeNum,
          tvOrderDetailExpressDelivery, tvOrderDetailExpressDeliveryDate, tvOrderDetailPerson,
          tvOrderDetailPersonAddress, tvOrderDetailPersonPhone, tvOrderDetailStatus,
          tvOrderDetailStatusMessage, viewStatusBarHolder);
    }
    // Reached only by a break; a tree without R.id.tv_order_detail_status_message fails with
    // "Missing required view with ID: tvOrderDetailStatusMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
