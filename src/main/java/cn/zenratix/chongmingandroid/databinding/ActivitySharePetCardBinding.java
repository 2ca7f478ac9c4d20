/*
 * Binds the activity_share_pet_card layout. It checks that every required child view is present
 * and keeps each one in a typed public final field, reached from a RelativeLayout root. The
 * inflate overloads produce the root and pass it to bind. bind does all the lookups in a fixed
 * order and only then calls the private constructor, which stores the references. Any missing
 * child stops the process with a NullPointerException that names that child, so a caller either
 * gets a fully populated instance or none at all.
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

public final class ActivitySharePetCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civPetImg;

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
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llPetInfo;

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

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetConstellation;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this constructor, after confirming every argument non-null, so no partially
   * filled instance can exist.
   */
  private ActivitySharePetCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civPetImg, @NonNull ImageView ivCmLogo,
      @NonNull ImageView ivPetGender, @NonNull ImageView ivQrCode, @NonNull ImageView ivUserTag,
      @NonNull LinearLayout layoutShareCard, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llPetInfo, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinCircle,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvAppName, @NonNull TextView tvCancel,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetConstellation, @NonNull TextView tvPetName, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.civPetImg = civPetImg;
    this.ivCmLogo = ivCmLogo;
    this.ivPetGender = ivPetGender;
    this.ivQrCode = ivQrCode;
    this.ivUserTag = ivUserTag;
    this.layoutShareCard = layoutShareCard;
    this.llBg = llBg;
    this.llPetInfo = llPetInfo;
    this.llShareQq = llShareQq;
    this.llShareSave = llShareSave;
    this.llShareSina = llShareSina;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinCircle = llShareWeixinCircle;
    this.llUserInfo = llUserInfo;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvPetConstellation = tvPetConstellation;
    this.tvPetName = tvPetName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free-standing and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater fit layout params to that container without
    // adding the view yet. Adding is a separate step that happens only when asked.
    View root = inflater.inflate(R.layout.activity_share_pet_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePetCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup to track which id is being resolved.
    int id;
    String missingId;
    // Breaking out of this label skips the constructor call and lands on the throw below, with
    // missingId already set.
    missingId: {
      id = R.id.civ_pet_img;
      // The result is cast to the local variable's type; a child with this id but an incompatible
      // class raises ClassCastException instead of a missing-view error.
      CircleImageView civPetImg = rootView.findViewById(id);
      if (civPetImg == null) {
        missingId = "civPetImg";
        break missingId;
      }

      id = R.id.iv_cm_logo;
      ImageView ivCmLogo = rootView.findViewById(id);
      if (ivCmLogo == null) {
        missingId = "ivCmLogo";
        break missingId;
      }

      id = R.id.iv_pet_gender;
      ImageView ivPetGender = rootView.findViewById(id);
      if (ivPetGender == null) {
        missingId = "ivPetGender";
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        missingId = "ivQrCode";
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = rootView.findViewById(id);
      if (ivUserTag == null) {
        missingId = "ivUserTag";
        break missingId;
      }

      id = R.id.layout_share_card;
      LinearLayout layoutShareCard = rootView.findViewById(id);
      if (layoutShareCard == null) {
        missingId = "layoutShareCard";
        break missingId;
      }

      id = R.id.ll_bg;
      // Lookup order decides which name is reported. With both ll_bg and tv_pet_name absent, only
      // "llBg" appears in the message, because the search stops at the first null.
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        missingId = "llBg";
        break missingId;
      }

      id = R.id.ll_pet_info;
      LinearLayout llPetInfo = rootView.findViewById(id);
      if (llPetInfo == null) {
        missingId = "llPetInfo";
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = rootView.findViewById(id);
      if (llShareQq == null) {
        missingId = "llShareQq";
        break missingId;
      }

      id = R.id.ll_share_save;
      LinearLayout llShareSave = rootView.findViewById(id);
      if (llShareSave == null) {
        missingId = "llShareSave";
        break missingId;
      }

      id = R.id.ll_share_sina;
      LinearLayout llShareSina = rootView.findViewById(id);
      if (llShareSina == null) {
        missingId = "llShareSina";
        break missingId;
      }

      id = R.id.ll_share_weixin;
      LinearLayout llShareWeixin = rootView.findViewById(id);
      if (llShareWeixin == null) {
        missingId = "llShareWeixin";
        break missingId;
      }

      id = R.id.ll_share_weixin_circle;
      LinearLayout llShareWeixinCircle = rootView.findViewById(id);
      if (llShareWeixinCircle == null) {
        missingId = "llShareWeixinCircle";
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        missingId = "llUserInfo";
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        missingId = "tvAppName";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_pet_age;
      TextView tvPetAge = rootView.findViewById(id);
      if (tvPetAge == null) {
        missingId = "tvPetAge";
        break missingId;
      }

      id = R.id.tv_pet_breed;
      TextView tvPetBreed = rootView.findViewById(id);
      if (tvPetBreed == null) {
        missingId = "tvPetBreed";
        break missingId;
      }

      id = R.id.tv_pet_constellation;
      TextView tvPetConstellation = rootView.findViewById(id);
      if (tvPetConstellation == null) {
        missingId = "tvPetConstellation";
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        missingId = "tvPetName";
        break missingId;
      }

      id = R.id.view1;
      // Because the variable type is View, this check only tests presence and never rejects the
      // child's class.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }

      // Runs only when every child was found. The unconditional RelativeLayout cast means a root
      // of any other class throws ClassCastException here.
      return new ActivitySharePetCardBinding((RelativeLayout) rootView, civPetImg, ivCmLogo,
          ivPetGender, ivQrCode, ivUserTag, layoutShareCard, llBg, llPetInfo, llShareQq, llShareSave,
          llShareSina, llShareWeixin, llShareWeixinCircle, llUserInfo, tvAppName, tvCancel,
          tvPetAge, tvPetBreed, tvPetConstellation, tvPetName, view1, view2);
    }
    // Reached only through a break, so missingId is always set. The text names the field, for
    // example "Missing required view with ID: tvPetAge".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
