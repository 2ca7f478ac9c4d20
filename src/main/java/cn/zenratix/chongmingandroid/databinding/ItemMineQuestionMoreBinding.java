/*
 * Binds the item_mine_question_more layout: nineteen views under a LinearLayout root. They are
 * every field of ItemMinePublishQuestionMoreBinding under the same IDs, plus civUserAvatar,
 * ivUserTag, rlAvatar, tvAnswer, tvFollow and tvUserName. inflate inflates the layout, attaches it
 * only when asked, and calls bind. bind looks each view up by ID in a fixed order and either
 * builds the instance or throws a NullPointerException naming the first field whose view is
 * absent. Nothing but the view references is stored.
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

public final class ItemMineQuestionMoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivQuestion1;

  @NonNull
  public final ImageView ivQuestion2;

  @NonNull
  public final ImageView ivQuestion3;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llThreeImage;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  /**
   * The one RelativeLayout field in this binding. If rl_avatar is some other view type, its lookup
   * in bind fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIssueComment;

  @NonNull
  public final TextView tvIssueLike;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the sole caller. With nineteen positional arguments, many of the same type, a
   * misordered call in bind still compiles and silently binds, for example, tvFollow to the view
   * meant for tvAnswer.
   */
  private ItemMineQuestionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivQuestion1, @NonNull ImageView ivQuestion2, @NonNull ImageView ivQuestion3,
      @NonNull ImageView ivUserTag, @NonNull ImageView ivVotes, @NonNull LinearLayout llThreeImage,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvFollow,
      @NonNull TextView tvIssueComment, @NonNull TextView tvIssueLike,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivQuestion1 = ivQuestion1;
    this.ivQuestion2 = ivQuestion2;
    this.ivQuestion3 = ivQuestion3;
    this.ivUserTag = ivUserTag;
    this.ivVotes = ivVotes;
    this.llThreeImage = llThreeImage;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvFollow = tvFollow;
    this.tvIssueComment = tvIssueComment;
    this.tvIssueLike = tvIssueLike;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineQuestionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineQuestionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the item's own root view, the one bind
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.item_mine_question_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, a root attached above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMineQuestionMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      // Lookups follow field order, not layout order. Trace: if only tv_follow is absent, thirteen
      // lookups from civTrendsPetImg through tvAnswerContent pass, the fourteenth breaks, and the
      // message ends in tvFollow.
      missingId = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      missingId = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        break missingId;
      }

      missingId = "ivQuestion1";
      ImageView ivQuestion1 = rootView.findViewById(R.id.iv_question_1);
      if (ivQuestion1 == null) {
        break missingId;
      }

      missingId = "ivQuestion2";
      ImageView ivQuestion2 = rootView.findViewById(R.id.iv_question_2);
      if (ivQuestion2 == null) {
        break missingId;
      }

      missingId = "ivQuestion3";
      ImageView ivQuestion3 = rootView.findViewById(R.id.iv_question_3);
      if (ivQuestion3 == null) {
        break missingId;
      }

      missingId = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llThreeImage";
      LinearLayout llThreeImage = rootView.findViewById(R.id.ll_three_image);
      if (llThreeImage == null) {
        break missingId;
      }

      missingId = "llTrendsBreed";
      LinearLayout llTrendsBreed = rootView.findViewById(R.id.ll_trends_breed);
      if (llTrendsBreed == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "rlAvatar";
      // findViewById's result is cast to RelativeLayout on assignment, so a view of another type
      // under rl_avatar throws ClassCastException here instead of reaching the break.
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingId = "tvAnswerContent";
      TextView tvAnswerContent = rootView.findViewById(R.id.tv_answer_content);
      if (tvAnswerContent == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvIssueComment";
      TextView tvIssueComment = rootView.findViewById(R.id.tv_issue_comment);
      if (tvIssueComment == null) {
        break missingId;
      }

      missingId = "tvIssueLike";
      TextView tvIssueLike = rootView.findViewById(R.id.tv_issue_like);
      if (tvIssueLike == null) {
        break missingId;
      }

      missingId = "tvQuestionTitle";
      TextView tvQuestionTitle = rootView.findViewById(R.id.tv_question_title);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      missingId = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached once all nineteen views are found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMineQuestionMoreBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar,
          ivQuestion1, ivQuestion2, ivQuestion3, ivUserTag, ivVotes, llThreeImage, llTrendsBreed,
          llVotes, rlAvatar, tvAnswer, tvAnswerContent, tvFollow, tvIssueComment, tvIssueLike,
          tvQuestionTitle, tvTrendsPetBreed, tvUserName);
    }
    // Only a break reaches this line, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
