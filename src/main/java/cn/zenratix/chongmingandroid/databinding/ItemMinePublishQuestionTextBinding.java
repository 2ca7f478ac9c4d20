/*
 * Binds the item_mine_publish_question_text layout: nine views, with no ivQuestion or ivOneImage
 * fields, so civTrendsPetImg and ivVotes are its only image views. inflate inflates the layout,
 * optionally attaches it, and then calls bind. bind either fills every field or throws a
 * NullPointerException naming the first absent one. The fields are final and the class keeps no
 * other state.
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

public final class ItemMinePublishQuestionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvIssueComment;

  @NonNull
  public final TextView tvIssueLike;

  /**
   * Each field maps one-to-one to an ID looked up in bind. The NonNull marker holds because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTrendsPetBreed;

  /**
   * Private, so instances come only from bind. The constructor copies references without checks,
   * and its argument order must match bind's call.
   */
  private ItemMinePublishQuestionTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvIssueComment,
      @NonNull TextView tvIssueLike, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvTrendsPetBreed) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.ivVotes = ivVotes;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.tvAnswerContent = tvAnswerContent;
    this.tvIssueComment = tvIssueComment;
    this.tvIssueLike = tvIssueLike;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePublishQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds it to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePublishQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand keeps the returned view equal to the item root, so
    // bind receives the root it casts.
    View root = inflater.inflate(R.layout.item_mine_publish_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, a NullPointerException from bind leaves the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemMinePublishQuestionTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      // The order of lookups decides which name is reported. With both tv_issue_like and
      // tv_question_title absent, the check for tvIssueLike breaks first, so only that name
      // appears in the message.
      missingId = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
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

      missingId = "tvAnswerContent";
      TextView tvAnswerContent = rootView.findViewById(R.id.tv_answer_content);
      if (tvAnswerContent == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, after all nine lookups have
      // succeeded.
      return new ItemMinePublishQuestionTextBinding((LinearLayout) rootView, civTrendsPetImg,
          ivVotes, llTrendsBreed, llVotes, tvAnswerContent, tvIssueComment, tvIssueLike,
          tvQuestionTitle, tvTrendsPetBreed);
    }
    // missingId is set on every path that reaches here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
