/*
 * Binds the refund screen's layout to typed view references so callers need no id lookups. inflate
 * creates R.layout.activity_refund, optionally adds it to a parent, and then passes the root to
 * bind. bind finds each required view by id in a fixed order and wraps the included toolbar in its
 * own CustomToolbarBinding. It then builds an instance whose fields are all final and set once in
 * the private constructor. If any view is absent, bind throws a NullPointerException naming the
 * first one not found, and no binding is produced.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot; it is the same view that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopItem;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etNumber;

  /**
   * This is a nested binding rather than a view, built by CustomToolbarBinding.bind from the root
   * of the included toolbar layout.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivReasonChose;

  @NonNull
  public final ImageView ivStatusChose;

  @NonNull
  public final RelativeLayout rlGoodsStatus;

  @NonNull
  public final RelativeLayout rlRefundAccount;

  @NonNull
  public final RelativeLayout rlRefundCount;

  @NonNull
  public final RelativeLayout rlRefundPrice;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final RelativeLayout rlRefundStyle;

  @NonNull
  public final RCRelativeLayout rlRound;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReasonChose;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundStyle;

  @NonNull
  public final TextView tvStatusChose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  /**
   * The constructor is private, so instances come only from bind, which passes a view here only
   * after its lookup has returned non-null.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopItem, @NonNull EditText etAccount, @NonNull EditText etNumber,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodsCover, @NonNull ImageView ivMinus, @NonNull ImageView ivReasonChose,
      @NonNull ImageView ivStatusChose, @NonNull RelativeLayout rlGoodsStatus,
      @NonNull RelativeLayout rlRefundAccount, @NonNull RelativeLayout rlRefundCount,
      @NonNull RelativeLayout rlRefundPrice, @NonNull RelativeLayout rlRefundReason,
      @NonNull RelativeLayout rlRefundStyle, @NonNull RCRelativeLayout rlRound,
      @NonNull RecyclerView rvImg, @NonNull TextView tvCommit, @NonNull TextView tvDesc,
      @NonNull TextView tvLabel, @NonNull TextView tvReasonChose, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundStyle, @NonNull TextView tvStatusChose, @NonNull TextView tvTitle,
      @NonNull View viewSpace1, @NonNull View viewSpace2, @NonNull View viewSpace3) {
    this.rootView = rootView;
    this.clShopItem = clShopItem;
    this.etAccount = etAccount;
    this.etNumber = etNumber;
    this.includeTopTitle = includeTopTitle;
    this.ivAdd = ivAdd;
    this.ivGoodsCover = ivGoodsCover;
    this.ivMinus = ivMinus;
    this.ivReasonChose = ivReasonChose;
    this.ivStatusChose = ivStatusChose;
    this.rlGoodsStatus = rlGoodsStatus;
    this.rlRefundAccount = rlRefundAccount;
    this.rlRefundCount = rlRefundCount;
    this.rlRefundPrice = rlRefundPrice;
    this.rlRefundReason = rlRefundReason;
    this.rlRefundStyle = rlRefundStyle;
    this.rlRound = rlRound;
    this.rvImg = rvImg;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvReasonChose = tvReasonChose;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundStyle = tvRefundStyle;
    this.tvStatusChose = tvStatusChose;
    this.tvTitle = tvTitle;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
  }

  /**
   * The same ConstraintLayout is returned for the whole life of the binding; a caller sets it as
   * the content view or adds it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result stands alone; with no parent,
   * LayoutInflater does not create layout params from the root element's layout attributes.
   */
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent still lets it build layout params of the
    // parent's type, and attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below; findViewById searches rootView and
   * all of its descendants.
   */
  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found
    String missingId;
    // Leaving this labeled block with break skips the return and falls through to the throw.
    // missingId is overwritten before each lookup, so it always names the lookup that failed. For
    // example, if etAccount is absent, missingId is "etAccount" when the break runs.
    missingId: {
      missingId = "clShopItem";
      ConstraintLayout clShopItem = rootView.findViewById(R.id.clShopItem);
      if (clShopItem == null) {
        break missingId;
      }

      missingId = "etAccount";
      EditText etAccount = rootView.findViewById(R.id.etAccount);
      if (etAccount == null) {
        break missingId;
      }

      missingId = "etNumber";
      EditText etNumber = rootView.findViewById(R.id.etNumber);
      if (etNumber == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      // The included layout is fetched as a plain View because its typed children are bound by its
      // own binding class on the next step.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once and the lookups after
      // it never run.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivGoodsCover";
      ImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "ivMinus";
      ImageView ivMinus = rootView.findViewById(R.id.ivMinus);
      if (ivMinus == null) {
        break missingId;
      }

      missingId = "ivReasonChose";
      ImageView ivReasonChose = rootView.findViewById(R.id.ivReasonChose);
      if (ivReasonChose == null) {
        break missingId;
      }

      missingId = "ivStatusChose";
      ImageView ivStatusChose = rootView.findViewById(R.id.ivStatusChose);
      if (ivStatusChose == null) {
        break missingId;
      }

      missingId = "rlGoodsStatus";
      RelativeLayout rlGoodsStatus = rootView.findViewById(R.id.rlGoodsStatus);
      if (rlGoodsStatus == null) {
        break missingId;
      }

      missingId = "rlRefundAccount";
      RelativeLayout rlRefundAccount = rootView.findViewById(R.id.rlRefundAccount);
      if (rlRefundAccount == null) {
        break missingId;
      }

      missingId = "rlRefundCount";
      RelativeLayout rlRefundCount = rootView.findViewById(R.id.rlRefundCount);
      if (rlRefundCount == null) {
        break missingId;
      }

      missingId = "rlRefundPrice";
      RelativeLayout rlRefundPrice = rootView.findViewById(R.id.rlRefundPrice);
      if (rlRefundPrice == null) {
        break missingId;
      }

      missingId = "rlRefundReason";
      RelativeLayout rlRefundReason = rootView.findViewById(R.id.rlRefundReason);
      if (rlRefundReason == null) {
        break missingId;
      }

      missingId = "rlRefundStyle";
      RelativeLayout rlRefundStyle = rootView.findViewById(R.id.rlRefundStyle);
      if (rlRefundStyle == null) {
        break missingId;
      }

      missingId = "rlRound";
      // findViewById infers its return type from the assignment. A view of another class under
      // this id causes a ClassCastException here, not the missing-view exception below.
      RCRelativeLayout rlRound = rootView.findViewById(R.id.rlRound);
      if (rlRound == null) {
        break missingId;
      }

      missingId = "rvImg";
      RecyclerView rvImg = rootView.findViewById(R.id.rvImg);
      if (rvImg == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tvCommit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tvLabel);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvReasonChose";
      TextView tvReasonChose = rootView.findViewById(R.id.tvReasonChose);
      if (tvReasonChose == null) {
        break missingId;
      }

      missingId = "tvRefundPrice";
      TextView tvRefundPrice = rootView.findViewById(R.id.tvRefundPrice);
      if (tvRefundPrice == null) {
        break missingId;
      }

      missingId = "tvRefundStyle";
      TextView tvRefundStyle = rootView.findViewById(R.id.tvRefundStyle);
      if (tvRefundStyle == null) {
        break missingId;
      }

      missingId = "tvStatusChose";
      TextView tvStatusChose = rootView.findViewById(R.id.tvStatusChose);
      if (tvStatusChose == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewSpace1";
      View viewSpace1 = rootView.findViewById(R.id.viewSpace1);
      if (viewSpace1 == null) {
        break missingId;
      }

      missingId = "viewSpace2";
      View viewSpace2 = rootView.findViewById(R.id.viewSpace2);
      if (viewSpace2 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty-eight children have been found and the
      // constructor can be called.
      missingId = "viewSpace3";
      View viewSpace3 = rootView.findViewById(R.id.viewSpace3);
      if (viewSpace3 == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityRefundBinding((ConstraintLayout) rootView, clShopItem, etAccount, etNumber,
          binding_includeTopTitle, ivAdd, ivGoodsCover, ivMinus, ivReasonChose, ivStatusChose,
          rlGoodsStatus, rlRefundAccount, rlRefundCount, rlRefundPrice, rlRefundReason,
          rlRefundStyle, rlRound, rvImg, tvCommit, tvDesc, tvLabel, tvReasonChose, tvRefundPrice,
          tvRefundStyle, tvStatusChose, tvTitle, viewSpace1, viewSpace2, viewSpace3);
    }
    // This line is reached only through a break above, so missingId always holds a real view name.
    // With etAccount absent, the message reads "Missing required view with ID: etAccount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
