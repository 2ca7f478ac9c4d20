/*
 * Gives typed access to the layout_user_info layout, made of a ConstraintLayout root plus 23 child
 * views of image, linear, relative, text and plain view types. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves every child by id in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * one not found. The fields are final and set once, so a binding keeps the references it found at
 * bind time.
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

public final class LayoutUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to a CircleImageView variable, so the view under cv_user_avatar
   * must be a CircleImageView or that assignment throws ClassCastException.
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
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMinePetFood;

  @NonNull
  public final LinearLayout llUserFollow;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Typed as plain View, so a view of any class carrying the split_line id satisfies this lookup.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvUserFollow;

  /**
   * Stores the references as given, without checking them; bind is the caller that ensures each
   * one is non-null before reaching this private constructor.
   */
  private LayoutUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvUserAvatar, @NonNull ImageView ivBadge1,
      @NonNull ImageView ivBadge2, @NonNull ImageView ivBadge3, @NonNull ImageView ivSex,
      @NonNull ImageView ivUserLevel, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llBadge,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llMinePetFood, @NonNull LinearLayout llUserFollow,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlAvatar, @NonNull View splitLine,
      @NonNull TextView tvAddress, @NonNull TextView tvIntroduction, @NonNull TextView tvMineFans,
      @NonNull TextView tvMineFollow, @NonNull TextView tvMineLike, @NonNull TextView tvMinePetFood,
      @NonNull TextView tvUserFollow) {
    this.rootView = rootView;
    this.cvUserAvatar = cvUserAvatar;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivSex = ivSex;
    this.ivUserLevel = ivUserLevel;
    this.llAddress = llAddress;
    this.llAttention = llAttention;
    this.llBadge = llBadge;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMinePetFood = llMinePetFood;
    this.llUserFollow = llUserFollow;
    this.llUserInfo = llUserInfo;
    this.rlAvatar = rlAvatar;
    this.splitLine = splitLine;
    this.tvAddress = tvAddress;
    this.tvIntroduction = tvIntroduction;
    this.tvMineFans = tvMineFans;
    this.tvMineFollow = tvMineFollow;
    this.tvMineLike = tvMineLike;
    this.tvMinePetFood = tvMinePetFood;
    this.tvUserFollow = tvUserFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach false; the explicit addView
    // below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup writes missingId before searching, so a break carries the name of the failed
    // field to the throw below. Fields are checked in declaration order, so with both ivSex and
    // tvAddress absent the message names ivSex.
    missingId: {
      // Resource ids mix snake_case and camelCase, such as cv_user_avatar here and ivBadge1 below,
      // but each missingId is the Java field name, so a missing cv_user_avatar is reported as
      // cvUserAvatar.
      id = R.id.cv_user_avatar;
      missingId = "cvUserAvatar";
      CircleImageView cvUserAvatar = rootView.findViewById(id);
      if (cvUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadge1;
      missingId = "ivBadge1";
      ImageView ivBadge1 = rootView.findViewById(id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.ivBadge2;
      missingId = "ivBadge2";
      ImageView ivBadge2 = rootView.findViewById(id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.ivBadge3;
      missingId = "ivBadge3";
      ImageView ivBadge3 = rootView.findViewById(id);
      if (ivBadge3 == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      missingId = "llAttention";
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llBadge;
      missingId = "llBadge";
      LinearLayout llBadge = rootView.findViewById(id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      missingId = "llFans";
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      missingId = "llFollow";
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llMinePetFood;
      missingId = "llMinePetFood";
      LinearLayout llMinePetFood = rootView.findViewById(id);
      if (llMinePetFood == null) {
        break missingId;
      }

      id = R.id.ll_user_follow;
      missingId = "llUserFollow";
      LinearLayout llUserFollow = rootView.findViewById(id);
      if (llUserFollow == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.split_line;
      missingId = "splitLine";
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_mine_fans;
      missingId = "tvMineFans";
      TextView tvMineFans = rootView.findViewById(id);
      if (tvMineFans == null) {
        break missingId;
      }

      id = R.id.tv_mine_follow;
      missingId = "tvMineFollow";
      TextView tvMineFollow = rootView.findViewById(id);
      if (tvMineFollow == null) {
        break missingId;
      }

      id = R.id.tv_mine_like;
      missingId = "tvMineLike";
      TextView tvMineLike = rootView.findViewById(id);
      if (tvMineLike == null) {
        break missingId;
      }

      id = R.id.tvMinePetFood;
      missingId = "tvMinePetFood";
      TextView tvMinePetFood = rootView.findViewById(id);
      if (tvMinePetFood == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      missingId = "tvUserFollow";
      TextView tvUserFollow = rootView.findViewById(id);
      if (tvUserFollow == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null. The root cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutUserInfoBinding((ConstraintLayout) rootView, cvUserAvatar, ivBadge1,
          ivBadge2, ivBadge3, ivSex, ivUserLevel, llAddress, llAttention, llBadge, llFans, llFollow,
          llMinePetFood, llUserFollow, llUserInfo, rlAvatar, splitLine, tvAddress, tvIntroduction,
          tvMineFans, tvMineFollow, tvMineLike, tvMinePetFood, tvUserFollow);
    }
    // A missing view shows up as this unchecked exception rather than as a null field, for example
    // Missing required view with ID: tvMineLike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
