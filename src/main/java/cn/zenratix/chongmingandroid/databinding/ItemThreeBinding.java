/*
 * Holds direct references to the views of the item_three layout, so callers can reach thirty-one
 * child views without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.item_three and hand its root to bind. bind can also be called on a tree inflated
 * elsewhere. It finds each child by ID in a fixed order, fails on the first one absent, and
 * otherwise passes all of them to the private constructor. The resulting object keeps only these
 * final references plus the LinearLayout root, and none of them changes after construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.ClickImageView;

/**
 * Implements ViewBinding so that code which only knows the interface can still obtain the root
 * through getRoot.
 */
public final class ItemThreeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; its type is
   * LinearLayout because bind casts the supplied root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once by the constructor and is never null, since bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ClickImageView ivShare;

  @NonNull
  public final ImageView ivThreeOne;

  @NonNull
  public final ImageView ivThreeThree;

  @NonNull
  public final ImageView ivThreeTwo;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRespond;

  @NonNull
  public final LinearLayout llRespond1;

  @NonNull
  public final LinearLayout llRespond2;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llTrendsBreed;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPutComment;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsPetBreed;

  @NonNull
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvVote;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, fourteen of them TextView, so swapping two names in the call inside
   * bind would still compile and wire the wrong views; the argument order there must match this
   * list exactly.
   */
  private ItemThreeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civTrendsPetImg,
      @NonNull CircleImageView civUserAvatar, @NonNull FrameLayout flShare,
      @NonNull ClickImageView ivShare, @NonNull ImageView ivThreeOne, @NonNull ImageView ivThreeThree,
      @NonNull ImageView ivThreeTwo, @NonNull ImageView ivUserLevel, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llRespond,
      @NonNull LinearLayout llRespond1, @NonNull LinearLayout llRespond2,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvFollow,
      @NonNull TextView tvPutComment, @NonNull TextView tvTopic, @NonNull TextView tvTrendsComment,
      @NonNull TextView tvTrendsContent, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flShare = flShare;
    this.ivShare = ivShare;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
    this.ivUserLevel = ivUserLevel;
    this.ivVotes = ivVotes;
    this.llComment = llComment;
    this.llRespond = llRespond;
    this.llRespond1 = llRespond1;
    this.llRespond2 = llRespond2;
    this.llTopic = llTopic;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvFollow = tvFollow;
    this.tvPutComment = tvPutComment;
    this.tvTopic = tvTopic;
    this.tvTrendsComment = tvTrendsComment;
    this.tvTrendsContent = tvTrendsContent;
    this.tvTrendsPetBreed = tvTrendsPetBreed;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvVote = tvVote;
  }

  /**
   * Returns the same view that was passed to bind; the narrower LinearLayout return type lets
   * callers use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element of item_three gets no LayoutParams from a
   * container. Its layout_width and layout_height are not applied until whatever later adds it
   * supplies params of its own.
   */
  @NonNull
  public static ItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it is used to build LayoutParams for the new root, and attachToParent
   * decides whether the root is also added to it. A caller passing attachToParent as true must
   * also pass a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_three, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root is already a child of
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Looks up each of the thirty-one views by ID under rootView, in declaration order, and returns
   * a binding only if all are found. rootView must be the LinearLayout root of item_three: any
   * other class fails the cast at the return with ClassCastException. A view found under an ID but
   * of another class fails its typed assignment the same way.
   */
  @NonNull
  public static ItemThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // The label shares its name with the local variable, which Java allows. break missingId skips
    // the return, so the code after this block runs only when a lookup has failed.
    missingId: {
      // id and missingId are set before each lookup, so when a break happens they still describe
      // the view that was not found.
      id = R.id.civ_trends_pet_img;
      missingId = "civTrendsPetImg";
      CircleImageView civTrendsPetImg = rootView.findViewById(id);
      if (civTrendsPetImg == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      missingId = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.fl_share;
      missingId = "flShare";
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_share;
      missingId = "ivShare";
      ClickImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_three_one;
      missingId = "ivThreeOne";
      ImageView ivThreeOne = rootView.findViewById(id);
      if (ivThreeOne == null) {
        break missingId;
      }

      id = R.id.iv_three_three;
      missingId = "ivThreeThree";
      ImageView ivThreeThree = rootView.findViewById(id);
      if (ivThreeThree == null) {
        break missingId;
      }

      id = R.id.iv_three_two;
      missingId = "ivThreeTwo";
      ImageView ivThreeTwo = rootView.findViewById(id);
      if (ivThreeTwo == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      missingId = "ivUserLevel";
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_votes;
      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_respond;
      missingId = "llRespond";
      LinearLayout llRespond = rootView.findViewById(id);
      if (llRespond == null) {
        break missingId;
      }

      id = R.id.ll_respond_1;
      missingId = "llRespond1";
      LinearLayout llRespond1 = rootView.findViewById(id);
      if (llRespond1 == null) {
        break missingId;
      }

      id = R.id.ll_respond_2;
      missingId = "llRespond2";
      LinearLayout llRespond2 = rootView.findViewById(id);
      if (llRespond2 == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      missingId = "llTopic";
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.ll_trends_breed;
      missingId = "llTrendsBreed";
      LinearLayout llTrendsBreed = rootView.findViewById(id);
      if (llTrendsBreed == null) {
        break missingId;
      }

      id = R.id.ll_votes;
      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants and returns the first match, so
      // if two views in the layout share an ID, only one of them is bound.
      id = R.id.rl_avatar;
      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      missingId = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      missingId = "tvContent1";
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      missingId = "tvContent2";
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_put_comment;
      missingId = "tvPutComment";
      TextView tvPutComment = rootView.findViewById(id);
      if (tvPutComment == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      missingId = "tvTopic";
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_trends_comment;
      missingId = "tvTrendsComment";
      TextView tvTrendsComment = rootView.findViewById(id);
      if (tvTrendsComment == null) {
        break missingId;
      }

      id = R.id.tv_trends_content;
      missingId = "tvTrendsContent";
      TextView tvTrendsContent = rootView.findViewById(id);
      if (tvTrendsContent == null) {
        break missingId;
      }

      id = R.id.tv_trends_pet_breed;
      missingId = "tvTrendsPetBreed";
      TextView tvTrendsPetBreed = rootView.findViewById(id);
      if (tvTrendsPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_trends_title;
      missingId = "tvTrendsTitle";
      TextView tvTrendsTitle = rootView.findViewById(id);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_1;
      missingId = "tvUserName1";
      TextView tvUserName1 = rootView.findViewById(id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_2;
      missingId = "tvUserName2";
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // This is the last check. If several views are absent, the message names whichever comes
      // first in this sequence; for example, with ivShare and tvVote both gone it reports ivShare.
      id = R.id.tv_vote;
      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned a view; the cast of rootView to
      // LinearLayout happens here, after the lookups.
      return new ItemThreeBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar, flShare,
          ivShare, ivThreeOne, ivThreeThree, ivThreeTwo, ivUserLevel, ivVotes, llComment,
          llRespond, llRespond1, llRespond2, llTopic, llTrendsBreed, llVotes, rlAvatar, tvAnswer,
          tvContent1, tvContent2, tvFollow, tvPutComment, tvTopic, tvTrendsComment, tvTrendsContent,
          tvTrendsPetBreed, tvTrendsTitle, tvUserName, tvUserName1, tvUserName2, tvVote);
    }
    // missingId holds the field name, not the resource name, so a missing tv_vote yields "Missing
    // required view with ID: tvVote".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
