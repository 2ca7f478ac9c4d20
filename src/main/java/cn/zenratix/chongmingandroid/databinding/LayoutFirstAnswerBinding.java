/*
 * Inflates or wraps a view tree rooted at a LinearLayout and exposes fourteen of its children as
 * typed, non-null fields: one CircleImageView, three ImageViews, two LinearLayouts, two
 * RelativeLayouts, one RecyclerView and five TextViews. An inflate overload inflates the layout,
 * adds it to the parent when asked, then calls bind; bind resolves every child by ID in a fixed
 * order and hands them to the private constructor in that same order. Lookups stop at the first
 * child that is absent, so the thrown message names only that child even if several others are
 * missing too.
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

public final class LayoutFirstAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFirstAvatar;

  @NonNull
  public final ImageView ivAnswerVideo;

  @NonNull
  public final ImageView ivFirstTag;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llHeadComment;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlAnswerVideo;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvFirstImage;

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
   * Private so that instances come only from bind, which passes the constructor only views it has
   * already checked for null.
   */
  private LayoutFirstAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFirstAvatar, @NonNull ImageView ivAnswerVideo,
      @NonNull ImageView ivFirstTag, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llHeadComment, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAnswerVideo, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvFirstImage, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.civFirstAvatar = civFirstAvatar;
    this.ivAnswerVideo = ivAnswerVideo;
    this.ivFirstTag = ivFirstTag;
    this.ivVotes = ivVotes;
    this.llHeadComment = llHeadComment;
    this.llVotes = llVotes;
    this.rlAnswerVideo = rlAnswerVideo;
    this.rlUserInfo = rlUserInfo;
    this.rvFirstImage = rvFirstImage;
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
  public static LayoutFirstAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout parameters; attachment
    // happens below instead, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_first_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstAnswerBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message if it is missing.
    String missingId;
    // Each step stores the view name before searching, so a null from findViewById breaks out with
    // missingId naming exactly that view; for example, if civFirstAvatar and ivAnswerVideo are
    // found but ivFirstTag is not, the message ends in ivFirstTag and the remaining eleven lookups
    // never run.
    missingId: {
      missingId = "civFirstAvatar";
      // findViewById searches the root and all its descendants, so a matching ID nested at any
      // depth satisfies the check.
      CircleImageView civFirstAvatar = rootView.findViewById(R.id.civ_first_avatar);
      if (civFirstAvatar == null) {
        break missingId;
      }

      missingId = "ivAnswerVideo";
      ImageView ivAnswerVideo = rootView.findViewById(R.id.iv_answer_video);
      if (ivAnswerVideo == null) {
        break missingId;
      }

      missingId = "ivFirstTag";
      ImageView ivFirstTag = rootView.findViewById(R.id.iv_first_tag);
      if (ivFirstTag == null) {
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

      missingId = "rlAnswerVideo";
      RelativeLayout rlAnswerVideo = rootView.findViewById(R.id.rl_answer_video);
      if (rlAnswerVideo == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "rvFirstImage";
      RecyclerView rvFirstImage = rootView.findViewById(R.id.rv_first_image);
      if (rvFirstImage == null) {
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

      // Reached only when all fourteen lookups succeeded; the root is cast to LinearLayout without
      // a check, so binding a root of another type throws ClassCastException.
      return new LayoutFirstAnswerBinding((LinearLayout) rootView, civFirstAvatar, ivAnswerVideo,
          ivFirstTag, ivVotes, llHeadComment, llVotes, rlAnswerVideo, rlUserInfo, rvFirstImage,
          tvComment, tvContent, tvTime, tvUserName, tvVote);
    }
    // The message is the fixed prefix followed by the name stored last, such as "Missing required
    // view with ID: tvVote" when only the final lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
