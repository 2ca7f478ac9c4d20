/*
 * Wraps the view tree of the item_mine_question_one layout in final, typed references, so callers
 * can reach its 18 child views without looking them up themselves. Callers either inflate the
 * layout with one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated tree straight to bind. bind resolves each id in a fixed order and builds the instance
 * only when every id is found; otherwise it throws NullPointerException naming the first field
 * whose view was absent. The references never change after construction, and the top view must be
 * a LinearLayout for the cast in bind to succeed.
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

public final class ItemMineQuestionOneBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout before storing it
   * here, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the generic findViewById call in bind casts the view found at
   * civ_trends_pet_img to that class. A view of another class at that id fails with
   * ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivOneImage;

  @NonNull
  public final ImageView ivUserTag;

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
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIssueComment;

  @NonNull
  public final TextView tvIssueLike;

  @NonNull
  public final TextView tvOneAnswerContent;

  @NonNull
  public final TextView tvOneQuestionTitle;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes every reference only after checking
   * that its lookup was non-null.
   */
  private ItemMineQuestionOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivOneImage, @NonNull ImageView ivUserTag, @NonNull ImageView ivVideoTag,
      @NonNull ImageView ivVotes, @NonNull LinearLayout llOneImage,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer, @NonNull TextView tvFollow,
      @NonNull TextView tvIssueComment, @NonNull TextView tvIssueLike,
      @NonNull TextView tvOneAnswerContent, @NonNull TextView tvOneQuestionTitle,
      @NonNull TextView tvTrendsPetBreed, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivOneImage = ivOneImage;
    this.ivUserTag = ivUserTag;
    this.ivVideoTag = ivVideoTag;
    this.ivVotes = ivVotes;
    this.llOneImage = llOneImage;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvFollow = tvFollow;
    this.tvIssueComment = tvIssueComment;
    this.tvIssueLike = tvIssueLike;
    this.tvOneAnswerContent = tvOneAnswerContent;
    this.tvOneQuestionTitle = tvOneQuestionTitle;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not resolved
   * against any container, and the result is never attached.
   */
  @NonNull
  public static ItemMineQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the layout's own
    // root instead of parent, and bind receives the tree it expects. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_mine_question_one, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example a view being reused. findViewById searches
   * rootView and all its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ItemMineQuestionOneBinding bind(@NonNull View rootView) {
    String missingId;
    // Labelled block: each failed lookup records the field name and breaks out to the throw below.
    // Checking therefore stops at the first missing view, and the later ones are never tried.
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
      ImageView ivOneImage = rootView.findViewById(R.id.iv_one_image);
      if (ivOneImage == null) {
        missingId = "ivOneImage";
        break missingId;
      }
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        missingId = "ivUserTag";
        break missingId;
      }
      ImageView ivVideoTag = rootView.findViewById(R.id.iv_video_tag);
      if (ivVideoTag == null) {
        missingId = "ivVideoTag";
        break missingId;
      }
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }
      LinearLayout llOneImage = rootView.findViewById(R.id.ll_one_image);
      if (llOneImage == null) {
        missingId = "llOneImage";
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
      TextView tvOneAnswerContent = rootView.findViewById(R.id.tv_one_answer_content);
      if (tvOneAnswerContent == null) {
        missingId = "tvOneAnswerContent";
        break missingId;
      }
      TextView tvOneQuestionTitle = rootView.findViewById(R.id.tv_one_question_title);
      if (tvOneQuestionTitle == null) {
        missingId = "tvOneQuestionTitle";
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
      // Reached only when all 18 lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemMineQuestionOneBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar,
          ivOneImage, ivUserTag, ivVideoTag, ivVotes, llOneImage, llTrendsBreed, llVotes, rlAvatar,
          tvAnswer, tvFollow, tvIssueComment, tvIssueLike, tvOneAnswerContent, tvOneQuestionTitle,
          tvTrendsPetBreed, tvUserName);
    }
    // The message names the field, not the resource id. For example, if tv_issue_like is absent
    // while the 13 views looked up before it exist, the message ends in tvIssueLike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
