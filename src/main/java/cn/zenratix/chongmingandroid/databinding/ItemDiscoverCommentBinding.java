/*
 * Binds the item_discover_comment layout to typed fields, so callers can reach its sixteen child
 * views without repeated lookups. Both inflate overloads create the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws,
 * naming the first child it could not find. Every field is final and set once by the private
 * constructor, so an instance exists only when all sixteen views were found. getRoot exposes the
 * root as a LinearLayout, the type bind casts it to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemDiscoverCommentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFirstAvatar;

  @NonNull
  public final ImageView ivFirstTag;

  @NonNull
  public final ImageView ivHotTag;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RecyclerView recyclerCommentSub;

  /**
   * Typed LinearLayout, so the view carrying rl_comment_sub must be a LinearLayout, or the
   * implicit cast of the generic findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCommentSub;

  @NonNull
  public final RelativeLayout rlMoreComment;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFirstComment;

  @NonNull
  public final TextView tvFirstCommentContent;

  @NonNull
  public final TextView tvFirstLike;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSubCount;

  /**
   * Private, so bind is the only way to build an instance; it receives views that were already
   * checked for null and stores them without further checks.
   */
  private ItemDiscoverCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFirstAvatar, @NonNull ImageView ivFirstTag,
      @NonNull ImageView ivHotTag, @NonNull ImageView ivImageComment, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llVotes, @NonNull RecyclerView recyclerCommentSub,
      @NonNull LinearLayout rlCommentSub, @NonNull RelativeLayout rlMoreComment,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvCommentTime,
      @NonNull TextView tvFirstComment, @NonNull TextView tvFirstCommentContent,
      @NonNull TextView tvFirstLike, @NonNull TextView tvFirstName,
      @NonNull TextView tvSubCount) {
    this.rootView = rootView;
    this.civFirstAvatar = civFirstAvatar;
    this.ivFirstTag = ivFirstTag;
    this.ivHotTag = ivHotTag;
    this.ivImageComment = ivImageComment;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.recyclerCommentSub = recyclerCommentSub;
    this.rlCommentSub = rlCommentSub;
    this.rlMoreComment = rlMoreComment;
    this.rlUserInfo = rlUserInfo;
    this.tvCommentTime = tvCommentTime;
    this.tvFirstComment = tvFirstComment;
    this.tvFirstCommentContent = tvFirstCommentContent;
    this.tvFirstLike = tvFirstLike;
    this.tvFirstName = tvFirstName;
    this.tvSubCount = tvSubCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ItemDiscoverCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done by hand below so that bind runs on the layout root rather than on
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_discover_comment, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing attachToParent as true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the root and its descendants, and
   * gathers them in field order before building the binding. A null rootView throws
   * NullPointerException at the first lookup.
   */
  @NonNull
  public static ItemDiscoverCommentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    // Only the first missing view is reported: if both iv_hot_tag and tv_sub_count were absent,
    // the break at the ivHotTag check leaves missingId as "ivHotTag", and the later lookups never
    // run.
    missingId: {
      missingId = "civFirstAvatar";
      CircleImageView civFirstAvatar = rootView.findViewById(R.id.civ_first_avatar);
      if (civFirstAvatar == null) {
        break missingId;
      }

      missingId = "ivFirstTag";
      ImageView ivFirstTag = rootView.findViewById(R.id.iv_first_tag);
      if (ivFirstTag == null) {
        break missingId;
      }

      missingId = "ivHotTag";
      ImageView ivHotTag = rootView.findViewById(R.id.iv_hot_tag);
      if (ivHotTag == null) {
        break missingId;
      }

      missingId = "ivImageComment";
      ImageView ivImageComment = rootView.findViewById(R.id.iv_image_comment);
      if (ivImageComment == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "recyclerCommentSub";
      RecyclerView recyclerCommentSub = rootView.findViewById(R.id.recycler_comment_sub);
      if (recyclerCommentSub == null) {
        break missingId;
      }

      missingId = "rlCommentSub";
      LinearLayout rlCommentSub = rootView.findViewById(R.id.rl_comment_sub);
      if (rlCommentSub == null) {
        break missingId;
      }

      missingId = "rlMoreComment";
      RelativeLayout rlMoreComment = rootView.findViewById(R.id.rl_more_comment);
      if (rlMoreComment == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "tvCommentTime";
      TextView tvCommentTime = rootView.findViewById(R.id.tv_comment_time);
      if (tvCommentTime == null) {
        break missingId;
      }

      missingId = "tvFirstComment";
      TextView tvFirstComment = rootView.findViewById(R.id.tv_first_comment);
      if (tvFirstComment == null) {
        break missingId;
      }

      missingId = "tvFirstCommentContent";
      TextView tvFirstCommentContent = rootView.findViewById(R.id.tv_first_comment_content);
      if (tvFirstCommentContent == null) {
        break missingId;
      }

      missingId = "tvFirstLike";
      TextView tvFirstLike = rootView.findViewById(R.id.tv_first_like);
      if (tvFirstLike == null) {
        break missingId;
      }

      missingId = "tvFirstName";
      TextView tvFirstName = rootView.findViewById(R.id.tv_first_name);
      if (tvFirstName == null) {
        break missingId;
      }

      missingId = "tvSubCount";
      TextView tvSubCount = rootView.findViewById(R.id.tv_sub_count);
      if (tvSubCount == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ItemDiscoverCommentBinding((LinearLayout) rootView, civFirstAvatar, ivFirstTag,
          ivHotTag, ivImageComment, ivVotes, llVotes, recyclerCommentSub, rlCommentSub,
          rlMoreComment, rlUserInfo, tvCommentTime, tvFirstComment, tvFirstCommentContent,
          tvFirstLike, tvFirstName, tvSubCount);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup; a missing civ_first_avatar, for example, gives "Missing required view with ID:
    // civFirstAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
