/*
 * Inflates or wraps a view tree rooted at a LinearLayout and exposes twelve of its children as
 * typed, non-null fields: one CircleImageView, three ImageViews, two LinearLayouts, one
 * RelativeLayout and five TextViews. It has the same shape as the answer holder above, minus that
 * one's video RelativeLayout, its second ImageView and its RecyclerView, plus an ImageView looked
 * up as iv_image_comment. Inflation always ends in bind, which checks each child in order and
 * builds the holder only when none is missing.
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

public final class LayoutFirstCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFirstAvatar;

  @NonNull
  public final ImageView ivFirstTag;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llHeadComment;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVote;

  /**
   * Private so that the only way to get an instance is through bind, after every view has been
   * found.
   */
  private LayoutFirstCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFirstAvatar, @NonNull ImageView ivFirstTag,
      @NonNull ImageView ivImageComment, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llHeadComment, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.civFirstAvatar = civFirstAvatar;
    this.ivFirstTag = ivFirstTag;
    this.ivImageComment = ivImageComment;
    this.ivVotes = ivVotes;
    this.llHeadComment = llHeadComment;
    this.llVotes = llVotes;
    this.rlUserInfo = rlUserInfo;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater here; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_first_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstCommentBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message if it is missing.
    String missingId;
    // missingId is set before every lookup, so breaking out on the first null result leaves it
    // holding that view's name; if llVotes is absent, for example, rlUserInfo and the later views
    // are never searched and the message names llVotes.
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

      missingId = "llHeadComment";
      LinearLayout llHeadComment = rootView.findViewById(R.id.ll_head_comment);
      if (llHeadComment == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(R.id.tv_vote);
      if (tvVote == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the unchecked cast means a root that is not
      // a LinearLayout throws ClassCastException here.
      return new LayoutFirstCommentBinding((LinearLayout) rootView, civFirstAvatar, ivFirstTag,
          ivImageComment, ivVotes, llHeadComment, llVotes, rlUserInfo, tvComment, tvContent, tvTime,
          tvUserName, tvVote);
    }
    // Reports only the first missing view, as the fixed prefix joined to its stored name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
