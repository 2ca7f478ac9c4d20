/*
 * Binds the item_recommend layout, whose root is an RCRelativeLayout, and exposes nine child views
 * of mixed types as non-null fields. inflate builds the view tree and hands it to bind. bind looks
 * up the children in a fixed order and stops at the first one missing. Callers read the public
 * fields and use getRoot for the row itself; nothing else is stored.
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
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RCRelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CircleImageView civPetImg;

  @NonNull
  public final CircleImageView civRecommendAvatar;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout llPetBreed;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvRecommendFollow;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Private, so only bind creates instances, after all nine lookups succeed.
   */
  private ItemRecommendBinding(@NonNull RCRelativeLayout rootView,
      @NonNull CircleImageView civPetImg, @NonNull CircleImageView civRecommendAvatar,
      @NonNull ImageView ivUserTag, @NonNull LinearLayout llPetBreed,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvPetBreed,
      @NonNull TextView tvRecommendFollow, @NonNull TextView tvRecommendName,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.civPetImg = civPetImg;
    this.civRecommendAvatar = civRecommendAvatar;
    this.ivUserTag = ivUserTag;
    this.llPetBreed = llPetBreed;
    this.rlAvatar = rlAvatar;
    this.tvPetBreed = tvPetBreed;
    this.tvRecommendFollow = tvRecommendFollow;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step assigns id and missingId before its lookup, so the break reports the earliest
    // absent view in this order. If both civ_pet_img and tv_recommend_title are missing, the
    // message names only "civPetImg".
    missingId: {
      id = R.id.civ_pet_img;
      missingId = "civPetImg";
      // The generic findViewById casts to the declared type, so a view of another class under this
      // ID throws ClassCastException rather than breaking out.
      CircleImageView civPetImg = rootView.findViewById(id);
      if (civPetImg == null) {
        break missingId;
      }

      id = R.id.civ_recommend_avatar;
      missingId = "civRecommendAvatar";
      CircleImageView civRecommendAvatar = rootView.findViewById(id);
      if (civRecommendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      missingId = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.ll_pet_breed;
      missingId = "llPetBreed";
      LinearLayout llPetBreed = rootView.findViewById(id);
      if (llPetBreed == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_pet_breed;
      missingId = "tvPetBreed";
      TextView tvPetBreed = rootView.findViewById(id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_recommend_follow;
      missingId = "tvRecommendFollow";
      TextView tvRecommendFollow = rootView.findViewById(id);
      if (tvRecommendFollow == null) {
        break missingId;
      }

      id = R.id.tv_recommend_name;
      missingId = "tvRecommendName";
      TextView tvRecommendName = rootView.findViewById(id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Four TextView arguments are passed by position, so they must stay in the same order as the
      // constructor parameters; swapping two would still compile. The root must be an
      // RCRelativeLayout or the cast throws.
      return new ItemRecommendBinding((RCRelativeLayout) rootView, civPetImg, civRecommendAvatar,
          ivUserTag, llPetBreed, rlAvatar, tvPetBreed, tvRecommendFollow, tvRecommendName,
          tvRecommendTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
