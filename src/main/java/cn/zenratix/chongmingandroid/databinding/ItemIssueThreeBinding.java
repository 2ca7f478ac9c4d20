/*
 * Binds the item_issue_three layout to typed fields. This variant has three extra image views
 * beyond the text-item set, nineteen children in all. Inflation goes through inflate, which hands
 * the root to bind. bind checks each child by id and builds the binding only if none is missing;
 * otherwise it throws with the field name of the first absent view. All fields are final and refer
 * into the one tree returned by getRoot, so the binding never changes after bind returns.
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

public final class ItemIssueThreeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; every other field is a descendant of it or the
   * root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned only once, by the private constructor, and only with views bind
   * actually found, so callers may use them without null checks.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * The three image fields are declared and looked up in alphabetical order (One, Three, Two), not
   * numeric order.
   */
  @NonNull
  public final ImageView ivThreeOne;

  @NonNull
  public final ImageView ivThreeThree;

  @NonNull
  public final ImageView ivThreeTwo;

  @NonNull
  public final ImageView ivTodayPost;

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
   * The image parameters also run One, Three, Two. Because all three are ImageView, passing them
   * in numeric order would compile and put images in the wrong slots.
   */
  private ItemIssueThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull ImageView ivThreeOne, @NonNull ImageView ivThreeThree, @NonNull ImageView ivThreeTwo,
      @NonNull ImageView ivTodayPost, @NonNull ImageView ivUserTag, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llTrendsBreed, @NonNull LinearLayout llVotes,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer, @NonNull TextView tvFollow,
      @NonNull TextView tvTrendsComment, @NonNull TextView tvTrendsContent,
      @NonNull TextView tvTrendsLike, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
    this.ivTodayPost = ivTodayPost;
    this.ivUserTag = ivUserTag;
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

  /**
   * Gives back the root unchanged; whether it is already in a container depends on how inflate was
   * called.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams, and the view
   * is not added anywhere.
   */
  @NonNull
  public static ItemIssueThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ItemIssueThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams for the root. Passing false for
    // attaching keeps the return value the inflated root, where true would return the parent.
    View root = inflater.inflate(R.layout.item_issue_three, parent, false);
    // Adding the view here, after inflation, attaches it while leaving root free for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only one missing view is ever
   * reported. Missing iv_three_one and iv_three_two, for instance, gives just ivThreeOne. A root
   * of another type passes every lookup and then fails the LinearLayout cast.
   */
  @NonNull
  public static ItemIssueThreeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view is reported by that name.
    String missingView;
    // A break anywhere in this block skips the construction and lands on the throw after it.
    missingId: {
      missingView = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(R.id.civ_trends_pet_img);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      missingView = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
      if (civUserAvatar == null) {
        break missingId;
      }

      missingView = "ivThreeOne";
      ImageView ivThreeOne = rootView.findViewById(R.id.iv_three_one);
      if (ivThreeOne == null) {
        break missingId;
      }

      missingView = "ivThreeThree";
      ImageView ivThreeThree = rootView.findViewById(R.id.iv_three_three);
      if (ivThreeThree == null) {
        break missingId;
      }

      missingView = "ivThreeTwo";
      ImageView ivThreeTwo = rootView.findViewById(R.id.iv_three_two);
      if (ivThreeTwo == null) {
        break missingId;
      }

      missingView = "ivTodayPost";
      // The only id written in camelCase; it has to match the layout's id spelling exactly.
      ImageView ivTodayPost = rootView.findViewById(R.id.ivTodayPost);
      if (ivTodayPost == null) {
        break missingId;
      }

      missingView = "ivUserTag";
      ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
      if (ivUserTag == null) {
        break missingId;
      }

      missingView = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingView = "llTrendsBreed";
      LinearLayout llTrendsBreed = rootView.findViewById(R.id.ll_trends_breed);
      if (llTrendsBreed == null) {
        break missingId;
      }

      missingView = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingView = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingView = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingView = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingView = "tvTrendsComment";
      TextView tvTrendsComment = rootView.findViewById(R.id.tv_trends_comment);
      if (tvTrendsComment == null) {
        break missingId;
      }

      missingView = "tvTrendsContent";
      TextView tvTrendsContent = rootView.findViewById(R.id.tv_trends_content);
      if (tvTrendsContent == null) {
        break missingId;
      }

      missingView = "tvTrendsLike";
      TextView tvTrendsLike = rootView.findViewById(R.id.tv_trends_like);
      if (tvTrendsLike == null) {
        break missingId;
      }

      missingView = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(R.id.tv_trends_pet_breed);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      missingView = "tvTrendsTitle";
      TextView tvTrendsTitle = rootView.findViewById(R.id.tv_trends_title);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      missingView = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded, so each argument is a found view.
      return new ItemIssueThreeBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar,
          ivThreeOne, ivThreeThree, ivThreeTwo, ivTodayPost, ivUserTag, ivVotes, llTrendsBreed,
          llVotes, rlAvatar, tvAnswer, tvFollow, tvTrendsComment, tvTrendsContent, tvTrendsLike,
          tvTrendsPetBreed, tvTrendsTitle, tvUserName);
    }
    // The message carries the field label recorded last, which is the one whose lookup returned
    // null; a missing R.id.tv_follow gives "Missing required view with ID: tvFollow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
