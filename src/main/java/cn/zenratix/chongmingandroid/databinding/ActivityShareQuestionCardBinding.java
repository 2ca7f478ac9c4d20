/*
 * Binds the activity_share_question_card layout by finding each required child view and keeping it
 * in a public final field beneath a RelativeLayout root. The inflate overloads inflate the root
 * and hand it to bind. bind looks up the children in a fixed order and either passes them all to
 * the private constructor or throws NullPointerException naming the first one absent. Instances
 * never change after construction.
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

public final class ActivityShareQuestionCardBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final children are read directly by callers and keep the references bind found.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivCmLogo;

  @NonNull
  public final ImageView ivQrCode;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private, with bind as its only caller, so every field is non-null by the time an instance
   * exists.
   */
  private ActivityShareQuestionCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull ImageView ivCmLogo,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivUserTag,
      @NonNull LinearLayout layoutShareCard, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWeixin, @NonNull LinearLayout llShareWeixinCircle,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvAppName, @NonNull TextView tvCancel,
      @NonNull TextView tvNickname, @NonNull TextView tvShareCardContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.ivCmLogo = ivCmLogo;
    this.ivQrCode = ivQrCode;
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
    this.tvTitle = tvTitle;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, when requested, is done manually right
    // after.
    View root = inflater.inflate(R.layout.activity_share_question_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQuestionCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the id being searched at that moment.
    int id;
    String missingId;
    // A failed lookup sets missingId and breaks out of this block to the throw; success leaves by
    // the return inside it.
    missingId: {
      id = R.id.civ_user_avatar;
      // findViewById walks rootView and its descendants, and the cast to the local type fails with
      // ClassCastException if the found view's class does not match.
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        missingId = "civUserAvatar";
        break missingId;
      }

      id = R.id.iv_cm_logo;
      ImageView ivCmLogo = rootView.findViewById(id);
      if (ivCmLogo == null) {
        missingId = "ivCmLogo";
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

      id = R.id.tv_title;
      // Lookups stop at the first null. If tv_cancel and tv_title were both missing, only
      // "tvCancel" would be reported, since it is checked earlier.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_user_tag;
      TextView tvUserTag = rootView.findViewById(id);
      if (tvUserTag == null) {
        missingId = "tvUserTag";
        break missingId;
      }

      // Runs only after every child was found; the root is cast to RelativeLayout here, so any
      // other root class throws ClassCastException.
      return new ActivityShareQuestionCardBinding((RelativeLayout) rootView, civUserAvatar,
          ivCmLogo, ivQrCode, ivUserTag, layoutShareCard, llShareQq, llShareSave, llShareSina,
          llShareWeixin, llShareWeixinCircle, rlUserInfo, tvAppName, tvCancel, tvNickname,
          tvShareCardContent, tvTitle, tvUserTag);
    }
    // The message holds the field name rather than the numeric id, for example "Missing required
    // view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
