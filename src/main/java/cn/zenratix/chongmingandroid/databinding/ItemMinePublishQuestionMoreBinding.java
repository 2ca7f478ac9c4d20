/*
 * Holds direct references to thirteen views of the item_mine_publish_question_more layout plus its
 * LinearLayout root. Either inflate overload inflates the layout, attaches it by hand when asked,
 * and passes the root to bind. bind finds each view by ID under that root and hands them all to
 * the private constructor, or throws a NullPointerException naming the first field it could not
 * fill. All references are final, so the set is fixed once bind returns.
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

public final class ItemMinePublishQuestionMoreBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final ImageView ivQuestion1;

  @NonNull
  public final ImageView ivQuestion2;

  @NonNull
  public final ImageView ivQuestion3;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llThreeImage;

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

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTrendsPetBreed;

  /**
   * Private, so bind is the only way in. Arguments are positional and many share a type, so
   * swapping two ImageViews or TextViews in bind's call still compiles but binds the wrong views.
   */
  private ItemMinePublishQuestionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull ImageView ivQuestion1,
      @NonNull ImageView ivQuestion2, @NonNull ImageView ivQuestion3, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llThreeImage, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvIssueComment, @NonNull TextView tvIssueLike,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvTrendsPetBreed) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.ivQuestion1 = ivQuestion1;
    this.ivQuestion2 = ivQuestion2;
    this.ivQuestion3 = ivQuestion3;
    this.ivVotes = ivVotes;
    this.llThreeImage = llThreeImage;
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
  public static ItemMinePublishQuestionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePublishQuestionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the layout's own root and not the parent. A
    // given parent still supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.item_mine_publish_question_more, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root stays added to the parent when
    // the exception leaves.
    return bind(root);
  }

  @NonNull
  public static ItemMinePublishQuestionMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      // Lookups run in field order. If only iv_question_2 were absent, civTrendsPetImg and
      // ivQuestion1 would pass, the third check would break, and the message would end with the
      // field name ivQuestion2, not the resource name.
      missingId = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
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

      // The cast needs the root itself to be a LinearLayout; any other type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new ItemMinePublishQuestionMoreBinding((LinearLayout) rootView, civTrendsPetImg,
          ivQuestion1, ivQuestion2, ivQuestion3, ivVotes, llThreeImage, llTrendsBreed, llVotes,
          tvAnswerContent, tvIssueComment, tvIssueLike, tvQuestionTitle, tvTrendsPetBreed);
    }
    // Only a break reaches this line, so missingId holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
