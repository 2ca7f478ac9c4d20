/*
 * Holds direct references to the 25 child views of layout_personal_info together with its
 * ConstraintLayout root, built either by inflating that layout or by wrapping an already inflated
 * root. bind searches the tree once per child in a fixed order and stops at the first id it cannot
 * find, throwing with that child's field name. The private constructor just stores what bind
 * found, so every field is non-null on a constructed binding. Each lookup assigns into a
 * field-typed local, so the view under each id must also match the field's class.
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
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class LayoutPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.cv_user_avatar and assigned straight to CircleImageView, so a view of
   * another class under that id makes bind fail with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final CircleImageView cvUserAvatar;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * llMineBadge, llMinePetFood and tvMinePetFood use the same ids as fields in
   * LayoutMineTipsBinding; since each bind searches only under its own rootView, the two bindings
   * hold separate view instances.
   */
  @NonNull
  public final LinearLayout llMineBadge;

  @NonNull
  public final LinearLayout llMinePetFood;

  @NonNull
  public final LinearLayout llSuper;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Typed as plain View, so any view class carrying split_line satisfies the lookup without a type
   * check.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompleteInfo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMineFans;

  @NonNull
  public final TextView tvMineFollow;

  @NonNull
  public final TextView tvMineLike;

  @NonNull
  public final TextView tvMinePetFood;

  @NonNull
  public final TextView tvSuper;

  private LayoutPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvUserAvatar, @NonNull ImageView ivBadge1,
      @NonNull ImageView ivBadge2, @NonNull ImageView ivBadge3, @NonNull ImageView ivSex,
      @NonNull ImageView ivSuper, @NonNull ImageView ivUserLevel, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llMineBadge,
      @NonNull LinearLayout llMinePetFood, @NonNull LinearLayout llSuper,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlAvatar, @NonNull View splitLine,
      @NonNull TextView tvAddress, @NonNull TextView tvCompleteInfo,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMineFans,
      @NonNull TextView tvMineFollow, @NonNull TextView tvMineLike,
      @NonNull TextView tvMinePetFood, @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.cvUserAvatar = cvUserAvatar;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivSex = ivSex;
    this.ivSuper = ivSuper;
    this.ivUserLevel = ivUserLevel;
    this.llAddress = llAddress;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMineBadge = llMineBadge;
    this.llMinePetFood = llMinePetFood;
    this.llSuper = llSuper;
    this.llUserInfo = llUserInfo;
    this.rlAvatar = rlAvatar;
    this.splitLine = splitLine;
    this.tvAddress = tvAddress;
    this.tvCompleteInfo = tvCompleteInfo;
    this.tvIntroduction = tvIntroduction;
    this.tvMineFans = tvMineFans;
    this.tvMineFollow = tvMineFollow;
    this.tvMineLike = tvMineLike;
    this.tvMinePetFood = tvMinePetFood;
    this.tvSuper = tvSuper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attach false, so root is the layout's
    // ConstraintLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "cvUserAvatar";
      // Ids mix styles: this one is snake case while ivBadge1 below is camel case, yet the name
      // reported on failure is always the field name, e.g. cvUserAvatar for cv_user_avatar.
      CircleImageView cvUserAvatar = rootView.findViewById(R.id.cv_user_avatar);
      if (cvUserAvatar == null) {
        break missingId;
      }

      missingId = "ivBadge1";
      ImageView ivBadge1 = rootView.findViewById(R.id.ivBadge1);
      if (ivBadge1 == null) {
        break missingId;
      }

      missingId = "ivBadge2";
      ImageView ivBadge2 = rootView.findViewById(R.id.ivBadge2);
      if (ivBadge2 == null) {
        break missingId;
      }

      missingId = "ivBadge3";
      ImageView ivBadge3 = rootView.findViewById(R.id.ivBadge3);
      if (ivBadge3 == null) {
        break missingId;
      }

      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "ivSuper";
      ImageView ivSuper = rootView.findViewById(R.id.ivSuper);
      if (ivSuper == null) {
        break missingId;
      }

      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(R.id.iv_user_level);
      if (ivUserLevel == null) {
        break missingId;
      }

      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llAttention";
      LinearLayout llAttention = rootView.findViewById(R.id.ll_attention);
      if (llAttention == null) {
        break missingId;
      }

      missingId = "llFans";
      LinearLayout llFans = rootView.findViewById(R.id.ll_fans);
      if (llFans == null) {
        break missingId;
      }

      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      missingId = "llMineBadge";
      LinearLayout llMineBadge = rootView.findViewById(R.id.llMineBadge);
      if (llMineBadge == null) {
        break missingId;
      }

      missingId = "llMinePetFood";
      LinearLayout llMinePetFood = rootView.findViewById(R.id.llMinePetFood);
      if (llMinePetFood == null) {
        break missingId;
      }

      missingId = "llSuper";
      LinearLayout llSuper = rootView.findViewById(R.id.llSuper);
      if (llSuper == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingId = "splitLine";
      // No cast follows this lookup because the local is a plain View, so only absence, not type,
      // can fail here.
      View splitLine = rootView.findViewById(R.id.split_line);
      if (splitLine == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCompleteInfo";
      TextView tvCompleteInfo = rootView.findViewById(R.id.tv_complete_info);
      if (tvCompleteInfo == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvMineFans";
      TextView tvMineFans = rootView.findViewById(R.id.tv_mine_fans);
      if (tvMineFans == null) {
        break missingId;
      }

      missingId = "tvMineFollow";
      TextView tvMineFollow = rootView.findViewById(R.id.tv_mine_follow);
      if (tvMineFollow == null) {
        break missingId;
      }

      missingId = "tvMineLike";
      TextView tvMineLike = rootView.findViewById(R.id.tv_mine_like);
      if (tvMineLike == null) {
        break missingId;
      }

      missingId = "tvMinePetFood";
      TextView tvMinePetFood = rootView.findViewById(R.id.tvMinePetFood);
      if (tvMinePetFood == null) {
        break missingId;
      }

      missingId = "tvSuper";
      TextView tvSuper = rootView.findViewById(R.id.tvSuper);
      if (tvSuper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all 25
      // lookups succeed.
      return new LayoutPersonalInfoBinding((ConstraintLayout) rootView, cvUserAvatar, ivBadge1,
          ivBadge2, ivBadge3, ivSex, ivSuper, ivUserLevel, llAddress, llAttention, llFans, llFollow,
          llMineBadge, llMinePetFood, llSuper, llUserInfo, rlAvatar, splitLine, tvAddress,
          tvCompleteInfo, tvIntroduction, tvMineFans, tvMineFollow, tvMineLike, tvMinePetFood,
          tvSuper);
    }
    // missingId names the first child that failed, in lookup order; if both ivSex and tvSuper are
    // absent, only ivSex is reported because the block is left at the fifth lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
