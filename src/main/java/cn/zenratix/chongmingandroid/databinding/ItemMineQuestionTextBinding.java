/*
 * Holds typed references to the 15 child views of the item_mine_question_text layout, with a
 * LinearLayout as its root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then delegate to bind. bind can also be called directly on a
 * tree that already exists. bind looks up every id in a fixed order and constructs the instance
 * only if all of them resolve, so a built binding never holds a null field. The first absent view
 * aborts binding with a NullPointerException carrying that field's name.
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

public final class ItemMineQuestionTextBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to LinearLayout. It is exposed through getRoot rather than as
   * a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivUserTag;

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

  private ItemMineQuestionTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivUserTag, @NonNull ImageView ivVotes, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvFollow,
      @NonNull TextView tvIssueComment, @NonNull TextView tvIssueLike,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivUserTag = ivUserTag;
    this.ivVotes = ivVotes;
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

  /**
   * Convenience overload with no parent and no attaching. The layout's root layout_ attributes are
   * then not applied, because there is no container to build params for.
   */
  @NonNull
  public static ItemMineQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so it returns the inflated root rather than parent. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_mine_question_text, parent, false);
    // addView runs on parent, so passing true with a null parent throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all 15 ids, searching rootView and its descendants.
   * The root itself must be a LinearLayout.
   */
  @NonNull
  public static ItemMineQuestionTextBinding bind(@NonNull View rootView) {
    String missingId;
    // The label turns the chain of lookups into a single exit: a null result stores the field name
    // and jumps past the return to the throw.
    missingId: {
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        missingId = "civTrendsPetImg";
        break missingId;
      }
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        missingId = "civUserAvatar";
        break missingId;
      }
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        missingId = "ivUserTag";
        break missingId;
      }
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }
      LinearLayout llTrendsBreed = rootView.findViewById(R.id.ll_trends_breed);
      if (llTrendsBreed == null) {
        missingId = "llTrendsBreed";
        break missingId;
      }
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        missingId = "llVotes";
        break missingId;
      }
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        missingId = "rlAvatar";
        break missingId;
      }
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        missingId = "tvAnswer";
        break missingId;
      }
      TextView tvAnswerContent = rootView.findViewById(R.id.tv_answer_content);
      if (tvAnswerContent == null) {
        missingId = "tvAnswerContent";
        break missingId;
      }
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        missingId = "tvFollow";
        break missingId;
      }
      TextView tvIssueComment = rootView.findViewById(R.id.tv_issue_comment);
      if (tvIssueComment == null) {
        missingId = "tvIssueComment";
        break missingId;
      }
      TextView tvIssueLike = rootView.findViewById(R.id.tv_issue_like);
      if (tvIssueLike == null) {
        missingId = "tvIssueLike";
        break missingId;
      }
      TextView tvQuestionTitle = rootView.findViewById(R.id.tv_question_title);
      if (tvQuestionTitle == null) {
        missingId = "tvQuestionTitle";
        break missingId;
      }
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        missingId = "tvTrendsPetBreed";
        break missingId;
      }
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }
      // Runs only after all 15 checks pass. Casting rootView to LinearLayout fails with
      // ClassCastException when the layout's root has another type.
      return new ItemMineQuestionTextBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar,
          ivUserTag, ivVotes, llTrendsBreed, llVotes, rlAvatar, tvAnswer, tvAnswerContent, tvFollow,
          tvIssueComment, tvIssueLike, tvQuestionTitle, tvTrendsPetBreed, tvUserName);
    }
    // Only the first missing view is reported. For example, with tv_question_title absent and the
    // 12 views before it found, the message ends in tvQuestionTitle, whatever later ids are also
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
