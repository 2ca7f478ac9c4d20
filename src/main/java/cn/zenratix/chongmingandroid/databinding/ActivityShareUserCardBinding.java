/*
 * Holds typed references to the views of the activity_share_user_card layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up twenty-eight views by resource id and, only when every one is found,
 * passes them with the root to the private constructor. Every reference is final and set once, so
 * a binding object stays tied to the single tree it was built from; a new tree needs a new bind
 * call.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

/**
 * 使用viewbinding的代码
 */

public final class ActivityShareUserCardBinding implements ViewBinding {
  /**
   * Top-level view of the layout: it is the argument given to bind, cast to RelativeLayout, and it
   * is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching resource id. None
   * can be null once construction finishes, because bind throws before constructing if any lookup
   * fails.
   */
  @NonNull
  public final CircleImageView civPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivCmLogo;

  @NonNull
  public final ImageView ivPetGender;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout layoutShareCard;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llName;

  /**
   * llShareQq, llShareSave, llShareSina, llShareWeixin and llShareWeixinCircle are five
   * LinearLayout fields, each with its own id. bind looks them up in field order, so a missing one
   * is reported by its field name.
   */
  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWeixin;

  @NonNull
  public final LinearLayout llShareWeixinCircle;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * A RelativeLayout like the root, but a separate view found by id rl_pet_card; the root itself
   * comes from bind's argument, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlPetCard;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  /**
   * Found under id tvFans, the one id here written in camel case, unlike tv_follow next to it.
   * Renaming either id in the layout means changing its lookup in bind.
   */
  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetConstellation;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only stores the references and does no lookup itself.
   */
  private ActivityShareUserCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivCmLogo, @NonNull ImageView ivPetGender, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivUserTag, @NonNull LinearLayout layoutShareCard,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llBg, @NonNull LinearLayout llName,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSave,
      @NonNull LinearLayout llShareSina, @NonNull LinearLayout llShareWeixin,
      @NonNull LinearLayout llShareWeixinCircle, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlPetCard, @NonNull TextView tvAppName, @NonNull TextView tvCancel,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetBreed, @NonNull TextView tvPetConstellation,
      @NonNull TextView tvPetName, @NonNull TextView tvSign, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.civPetImg = civPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivCmLogo = ivCmLogo;
    this.ivPetGender = ivPetGender;
    this.ivQrCode = ivQrCode;
    this.ivUserTag = ivUserTag;
    this.layoutShareCard = layoutShareCard;
    this.llAge = llAge;
    this.llBg = llBg;
    this.llName = llName;
    this.llShareQq = llShareQq;
    this.llShareSave = llShareSave;
    this.llShareSina = llShareSina;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinCircle = llShareWeixinCircle;
    this.llUserInfo = llUserInfo;
    this.rlPetCard = rlPetCard;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvPetConstellation = tvPetConstellation;
    this.tvPetName = tvPetName;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params for
    // the root. Attaching is done by hand below, because inflating with attach set to true would
    // return the parent, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.activity_share_user_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so when attachToParent is true the root is already in parent even
    // if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityShareUserCardBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block used as a single exit: any failed lookup breaks out to the throw below, and
    // only a complete run reaches the return inside it.
    missingId: {
      // Each step records its field name before the lookup, so when findViewById returns null,
      // missingId already names that field. findViewById searches rootView and all its
      // descendants.
      missingId = "civPetImg";
      CircleImageView civPetImg = rootView.findViewById(R.id.civ_pet_img);
      if (civPetImg == null) {
        break missingId;
      }

      missingId = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        break missingId;
      }

      missingId = "ivCmLogo";
      ImageView ivCmLogo = rootView.findViewById(R.id.iv_cm_logo);
      if (ivCmLogo == null) {
        break missingId;
      }

      missingId = "ivPetGender";
      ImageView ivPetGender = rootView.findViewById(R.id.iv_pet_gender);
      if (ivPetGender == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingId = "layoutShareCard";
      LinearLayout layoutShareCard = rootView.findViewById(R.id.layout_share_card);
      if (layoutShareCard == null) {
        break missingId;
      }

      missingId = "llAge";
      LinearLayout llAge = rootView.findViewById(R.id.ll_age);
      if (llAge == null) {
        break missingId;
      }

      missingId = "llBg";
      LinearLayout llBg = rootView.findViewById(R.id.ll_bg);
      if (llBg == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llShareQq";
      LinearLayout llShareQq = rootView.findViewById(R.id.ll_share_qq);
      if (llShareQq == null) {
        break missingId;
      }

      missingId = "llShareSave";
      LinearLayout llShareSave = rootView.findViewById(R.id.ll_share_save);
      if (llShareSave == null) {
        break missingId;
      }

      missingId = "llShareSina";
      LinearLayout llShareSina = rootView.findViewById(R.id.ll_share_sina);
      if (llShareSina == null) {
        break missingId;
      }

      missingId = "llShareWeixin";
      LinearLayout llShareWeixin = rootView.findViewById(R.id.ll_share_weixin);
      if (llShareWeixin == null) {
        break missingId;
      }

      missingId = "llShareWeixinCircle";
      LinearLayout llShareWeixinCircle = rootView.findViewById(R.id.ll_share_weixin_circle);
      if (llShareWeixinCircle == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "rlPetCard";
      RelativeLayout rlPetCard = rootView.findViewById(R.id.rl_pet_card);
      if (rlPetCard == null) {
        break missingId;
      }

      missingId = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tvFans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvPetAge";
      // Example: if the layout lacks tv_pet_age, the twenty-one lookups before it pass, missingId
      // becomes "tvPetAge", the lookup returns null, and the message reads "Missing required view
      // with ID: tvPetAge". It names the field rather than the resource id, and views after it are
      // never checked.
      TextView tvPetAge = rootView.findViewById(R.id.tv_pet_age);
      if (tvPetAge == null) {
        break missingId;
      }

      missingId = "tvPetBreed";
      TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
      if (tvPetBreed == null) {
        break missingId;
      }

      missingId = "tvPetConstellation";
      TextView tvPetConstellation = rootView.findViewById(R.id.tv_pet_constellation);
      if (tvPetConstellation == null) {
        break missingId;
      }

      missingId = "tvPetName";
      TextView tvPetName = rootView.findViewById(R.id.tv_pet_name);
      if (tvPetName == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserTag";
      TextView tvUserTag = rootView.findViewById(R.id.tv_user_tag);
      if (tvUserTag == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must be given this layout's own root.
      return new ActivityShareUserCardBinding((RelativeLayout) rootView, civPetImg, civUserAvatar,
          ivCmLogo, ivPetGender, ivQrCode, ivUserTag, layoutShareCard, llAge, llBg, llName,
          llShareQq, llShareSave, llShareSina, llShareWeixin, llShareWeixinCircle, llUserInfo,
          rlPetCard, tvAppName, tvCancel, tvFans, tvFollow, tvPetAge, tvPetBreed,
          tvPetConstellation, tvPetName, tvSign, tvUserName, tvUserTag);
    }
    // Reached only through a break. Throwing instead of returning null keeps the @NonNull result,
    // and the message carries the name from the last assignment to missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
