/*
 * Builds the share-card screen from the activity_share_dis_card layout, or wraps a root that is
 * already inflated, and puts each required child view into a public final field. Both inflate
 * methods end in bind. bind looks up the children one at a time and either builds the object
 * through the private constructor or throws NullPointerException naming the first child it could
 * not find. Every field is set exactly once, so a finished instance holds no null references and
 * never changes afterwards.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ActivityShareDisCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCmLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final ImageView ivSharePlayer;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout layoutShareCard;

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
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareCardContent;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null; that is what backs the NonNull annotations on the fields.
   */
  private ActivityShareDisCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCmLogo, @NonNull ImageView ivQrCode, @NonNull ImageView ivShareCover,
      @NonNull ImageView ivSharePlayer, @NonNull ImageView ivUserTag,
      @NonNull LinearLayout layoutShareCard, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinCircle,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvAppName, @NonNull TextView tvCancel,
      @NonNull TextView tvNickname, @NonNull TextView tvShareCardContent,
      @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.flCover = flCover;
    this.ivCmLogo = ivCmLogo;
    this.ivQrCode = ivQrCode;
    this.ivShareCover = ivShareCover;
    this.ivSharePlayer = ivSharePlayer;
    this.ivUserTag = ivUserTag;
    this.layoutShareCard = layoutShareCard;
    this.llShareQq = llShareQq;
    this.llShareSave = llShareSave;
    this.llShareSina = llShareSina;
    this.llShareWeixin = llShareWeixin;
    this.llShareWeixinCircle = llShareWeixinCircle;
    this.rlUserInfo = rlUserInfo;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvNickname = tvNickname;
    this.tvShareCardContent = tvShareCardContent;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDisCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere,
    // which leaves its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so parent only supplies layout params for the root,
    // and attaching is handled separately just below.
    View root = inflater.inflate(R.layout.activity_share_dis_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDisCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always holds the id currently being searched for.
    int id;
    String missingId;
    // The labeled block gives every failure a single exit: a null lookup records the field name
    // and breaks out to the throw after the block, while full success returns from inside it.
    missingId: {
      id = R.id.civ_user_avatar;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but a different class therefore fails with ClassCastException,
      // not with the missing-view message.
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        missingId = "civUserAvatar";
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        missingId = "flCover";
        break missingId;
      }

      id = R.id.iv_cm_logo;
      ImageView ivCmLogo = rootView.findViewById(id);
      if (ivCmLogo == null) {
        missingId = "ivCmLogo";
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both iv_qr_code and tv_cancel
      // were absent, the exception would name only ivQrCode.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        missingId = "ivQrCode";
        break missingId;
      }

      id = R.id.iv_share_cover;
      ImageView ivShareCover = rootView.findViewById(id);
      if (ivShareCover == null) {
        missingId = "ivShareCover";
        break missingId;
      }

      id = R.id.iv_share_player;
      ImageView ivSharePlayer = rootView.findViewById(id);
      if (ivSharePlayer == null) {
        missingId = "ivSharePlayer";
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

      id = R.id.rl_user_info;
      // The nested RelativeLayout is looked up like any other child; only the root is taken from
      // the argument instead of being searched for.
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        missingId = "rlUserInfo";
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }

      id = R.id.tv_share_card_content;
      TextView tvShareCardContent = rootView.findViewById(id);
      if (tvShareCardContent == null) {
        missingId = "tvShareCardContent";
        break missingId;
      }

      id = R.id.tv_user_tag;
      TextView tvUserTag = rootView.findViewById(id);
      if (tvUserTag == null) {
        missingId = "tvUserTag";
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast here, so binding a root that is
      // not a RelativeLayout throws ClassCastException at this point.
      return new ActivityShareDisCardBinding((RelativeLayout) rootView, civUserAvatar, flCover,
          ivCmLogo, ivQrCode, ivShareCover, ivSharePlayer, ivUserTag, layoutShareCard, llShareQq,
          llShareSave, llShareSina, llShareWeixin, llShareWeixinCircle, rlUserInfo, tvAppName,
          tvCancel, tvNickname, tvShareCardContent, tvUserTag);
    }
    // The message carries the camel-case field name, not the numeric id; for example, a missing
    // tv_nickname gives "Missing required view with ID: tvNickname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
