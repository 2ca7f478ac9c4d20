/*
 * Holds a post-item layout whose root is a LinearLayout. It exposes eighteen child views: avatars,
 * images, vote and breed containers, and text fields. Creation always funnels into bind, which
 * checks each id in order and stops at the first one it cannot find. The constructor runs only
 * after every lookup has succeeded, so callers can use any field without null checks.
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
 * Instances exist only through bind, because the constructor is private, so every public view
 * field is set and final.
 */
public final class ItemIssueOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and civUserAvatar are both typed as CircleImageView, so both ids must resolve to
   * that widget class.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivOneImg;

  /**
   * The field is filled from the resource id spelled ivTodayPost, not a snake-case id like its
   * siblings, so renaming that id in the layout must keep this reference in step.
   */
  @NonNull
  public final ImageView ivTodayPost;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsLike;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * There are nineteen parameters, with seven TextViews and five ImageViews among them. Any
   * reordering here or at the call in bind would compile and silently swap which view each field
   * refers to.
   */
  private ItemIssueOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivOneImg, @NonNull ImageView ivTodayPost, @NonNull ImageView ivUserTag,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVotes, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvFollow, @NonNull TextView tvTrendsComment,
      @NonNull TextView tvTrendsContent, @NonNull TextView tvTrendsLike,
      @NonNull TextView tvTrendsPetBreed, @NonNull TextView tvTrendsTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivOneImg = ivOneImg;
    this.ivTodayPost = ivTodayPost;
    this.ivUserTag = ivUserTag;
    this.ivVideo = ivVideo;
    this.ivVotes = ivVotes;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvFollow = tvFollow;
    this.tvTrendsComment = tvTrendsComment;
    this.tvTrendsContent = tvTrendsContent;
    this.tvTrendsLike = tvTrendsLike;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, leaving the caller to
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. Attaching is handled by the
    // following step, so bind receives the layout root.
    View root = inflater.inflate(R.layout.item_issue_one, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueOneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block, skipping the return inside
    // it and landing on the throw below.
    missingId: {
      id = R.id.civ_trends_pet_img;
      CircleImageView civTrendsPetImg = rootView.findViewById(id);
      if (civTrendsPetImg == null) {
        missingId = "civTrendsPetImg";
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        missingId = "civUserAvatar";
        break missingId;
      }

      id = R.id.iv_one_img;
      ImageView ivOneImg = rootView.findViewById(id);
      if (ivOneImg == null) {
        missingId = "ivOneImg";
        break missingId;
      }

      // The id constant here is R.id.ivTodayPost, while the message string and field share that
      // same name.
      id = R.id.ivTodayPost;
      ImageView ivTodayPost = rootView.findViewById(id);
      if (ivTodayPost == null) {
        missingId = "ivTodayPost";
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = rootView.findViewById(id);
      if (ivUserTag == null) {
        missingId = "ivUserTag";
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        missingId = "ivVideo";
        break missingId;
      }

      id = R.id.iv_votes;
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }

      id = R.id.ll_trends_breed;
      LinearLayout llTrendsBreed = rootView.findViewById(id);
      if (llTrendsBreed == null) {
        missingId = "llTrendsBreed";
        break missingId;
      }

      id = R.id.ll_votes;
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        missingId = "llVotes";
        break missingId;
      }

      // rlAvatar is the only RelativeLayout among the children, and the view under rl_avatar must
      // be one.
      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        missingId = "rlAvatar";
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        missingId = "tvAnswer";
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        missingId = "tvFollow";
        break missingId;
      }

      id = R.id.tv_trends_comment;
      TextView tvTrendsComment = rootView.findViewById(id);
      if (tvTrendsComment == null) {
        missingId = "tvTrendsComment";
        break missingId;
      }

      id = R.id.tv_trends_content;
      TextView tvTrendsContent = rootView.findViewById(id);
      if (tvTrendsContent == null) {
        missingId = "tvTrendsContent";
        break missingId;
      }

      id = R.id.tv_trends_like;
      TextView tvTrendsLike = rootView.findViewById(id);
      if (tvTrendsLike == null) {
        missingId = "tvTrendsLike";
        break missingId;
      }

      id = R.id.tv_trends_pet_breed;
      TextView tvTrendsPetBreed = rootView.findViewById(id);
      if (tvTrendsPetBreed == null) {
        missingId = "tvTrendsPetBreed";
        break missingId;
      }

      id = R.id.tv_trends_title;
      TextView tvTrendsTitle = rootView.findViewById(id);
      if (tvTrendsTitle == null) {
        missingId = "tvTrendsTitle";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      // The root cast to LinearLayout throws a ClassCastException for any other root type. The
      // argument order mirrors the constructor parameters.
      return new ItemIssueOneBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar,
          ivOneImg, ivTodayPost, ivUserTag, ivVideo, ivVotes, llTrendsBreed, llVotes, rlAvatar,
          tvAnswer, tvFollow, tvTrendsComment, tvTrendsContent, tvTrendsLike, tvTrendsPetBreed,
          tvTrendsTitle, tvUserName);
    }
    // Only one name is ever reported. For example, if both iv_video and tv_user_name were missing,
    // the message would end with "ivVideo", because that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
