/*
 * Binds the item_mine_publish_question_one layout: twelve views under a LinearLayout root,
 * including ivOneImage, llOneImage and ivVideoTag. inflate builds the layout, optionally attaches
 * it, and then defers to bind. bind fills the fields in order and throws a NullPointerException
 * naming the first field whose view is absent. Once built, the instance only hands out the
 * references it was given and holds no other state.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemMinePublishQuestionOneBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, which matches the cast bind applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final ImageView ivOneImage;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llOneImage;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final TextView tvIssueComment;

  @NonNull
  public final TextView tvIssueLike;

  /**
   * The title and answer fields here are tvOneQuestionTitle and tvOneAnswerContent, bound to
   * tv_one_question_title and tv_one_answer_content. The other publish-question bindings use
   * tvQuestionTitle and tvAnswerContent, so code shared across them cannot reach these views
   * through one field name.
   */
  @NonNull
  public final TextView tvOneAnswerContent;

  @NonNull
  public final TextView tvOneQuestionTitle;

  @NonNull
  public final TextView tvTrendsPetBreed;

  /**
   * Only bind calls this. It trusts every argument to be non-null and does no checks of its own,
   * so the argument order must match bind's call exactly.
   */
  private ItemMinePublishQuestionOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull ImageView ivOneImage,
      @NonNull ImageView ivVideoTag, @NonNull ImageView ivVotes, @NonNull LinearLayout llOneImage,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull TextView tvIssueComment, @NonNull TextView tvIssueLike,
      @NonNull TextView tvOneAnswerContent, @NonNull TextView tvOneQuestionTitle,
      @NonNull TextView tvTrendsPetBreed) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.ivOneImage = ivOneImage;
    this.ivVideoTag = ivVideoTag;
    this.ivVotes = ivVotes;
    this.llOneImage = llOneImage;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.tvIssueComment = tvIssueComment;
    this.tvIssueLike = tvIssueLike;
    this.tvOneAnswerContent = tvOneAnswerContent;
    this.tvOneQuestionTitle = tvOneQuestionTitle;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePublishQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is a detached root that is not
    // added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePublishQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the item root that
    // bind expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_mine_publish_question_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePublishQuestionOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "civTrendsPetImg";
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type. A view under this ID that is not a CircleImageView throws ClassCastException instead
      // of taking the missing-view path.
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      missingId = "ivOneImage";
      ImageView ivOneImage = rootView.findViewById(R.id.iv_one_image);
      if (ivOneImage == null) {
        break missingId;
      }

      missingId = "ivVideoTag";
      ImageView ivVideoTag = rootView.findViewById(R.id.iv_video_tag);
      if (ivVideoTag == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llOneImage";
      LinearLayout llOneImage = rootView.findViewById(R.id.ll_one_image);
      if (llOneImage == null) {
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

      missingId = "tvOneAnswerContent";
      TextView tvOneAnswerContent = rootView.findViewById(R.id.tv_one_answer_content);
      if (tvOneAnswerContent == null) {
        break missingId;
      }

      missingId = "tvOneQuestionTitle";
      TextView tvOneQuestionTitle = rootView.findViewById(R.id.tv_one_question_title);
      if (tvOneQuestionTitle == null) {
        break missingId;
      }

      missingId = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view. The root cast to LinearLayout
      // throws ClassCastException if the root is not one.
      return new ItemMinePublishQuestionOneBinding((LinearLayout) rootView, civTrendsPetImg,
          ivOneImage, ivVideoTag, ivVotes, llOneImage, llTrendsBreed, llVotes, tvIssueComment,
          tvIssueLike, tvOneAnswerContent, tvOneQuestionTitle, tvTrendsPetBreed);
    }
    // For example, with iv_video_tag absent, civTrendsPetImg and ivOneImage bind, and then the
    // message is thrown with ivVideoTag appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
