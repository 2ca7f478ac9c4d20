/*
 * Binds one inflated item_video layout: a LinearLayout root and thirty-two child views. Among them
 * are two CircleImageView, a CMVlogItemPlayerStd player, and plain View, LinearLayout and TextView
 * children. Either inflate overload builds the tree and passes its root to bind. bind resolves all
 * thirty-two ids in declaration order and builds the instance through the private constructor only
 * when none is missing. The first absent id raises NullPointerException naming its field, and a
 * root or child of an unexpected class raises ClassCastException.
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
import cn.zenratix.chongmingandroid.ui.widget.video.CMVlogItemPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the app's ui.widget.view package; the view under civ_trends_pet_img
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbCover;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVotes;

  /**
   * The field type is CMVlogItemPlayerStd, so the assignment from findViewById in bind fails with
   * ClassCastException if the layout declares another view class under jz_video.
   */
  @NonNull
  public final CMVlogItemPlayerStd jzVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRespond;

  /**
   * llRespond, llRespond1 and llRespond2 are three separate LinearLayout lookups, resolved from
   * ll_respond, ll_respond_1 and ll_respond_2 in that order.
   */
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
   * viewClick and viewContent are typed as plain View, so any view class under those ids passes
   * the lookup.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewContent;

  /**
   * Takes the root and all thirty-two children in the same order that bind finds them; only bind
   * calls it, after every lookup has returned non-null.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civTrendsPetImg,
      @NonNull CircleImageView civUserAvatar, @NonNull FrameLayout flShare,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumbCover, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivVotes, @NonNull CMVlogItemPlayerStd jzVideo,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llRespond,
      @NonNull LinearLayout llRespond1, @NonNull LinearLayout llRespond2,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvFollow,
      @NonNull TextView tvPutComment, @NonNull TextView tvTopic,
      @NonNull TextView tvTrendsComment, @NonNull TextView tvTrendsContent,
      @NonNull TextView tvTrendsPetBreed, @NonNull TextView tvTrendsTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName1, @NonNull TextView tvUserName2,
      @NonNull TextView tvVote, @NonNull View viewClick, @NonNull View viewContent) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flShare = flShare;
    this.ivShare = ivShare;
    this.ivThumbCover = ivThumbCover;
    this.ivUserLevel = ivUserLevel;
    this.ivVotes = ivVotes;
    this.jzVideo = jzVideo;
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
    this.viewClick = viewClick;
    this.viewContent = viewContent;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no parent to take layout params from,
   * and the caller must add it to a container.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout's own root; adding it to the parent
    // afterwards gives the same attached result while bind still receives that root.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and names itself in the exception.
    int id;
    String missingId;
    missingId: {
      // Most resource ids here are snake_case, but the name reported on failure is the camelCase
      // field name, so a missing civ_trends_pet_img is reported as "civTrendsPetImg".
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

      // flShare is the only FrameLayout child; a view of another class under fl_share fails the
      // assignment with ClassCastException.
      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        missingId = "flShare";
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        missingId = "ivShare";
        break missingId;
      }

      // ivThumbCover, like viewClick and viewContent, uses a camelCase resource id instead of the
      // snake_case used by the lookups around it.
      id = R.id.ivThumbCover;
      ImageView ivThumbCover = rootView.findViewById(id);
      if (ivThumbCover == null) {
        missingId = "ivThumbCover";
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        missingId = "ivUserLevel";
        break missingId;
      }

      id = R.id.iv_votes;
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }

      id = R.id.jz_video;
      CMVlogItemPlayerStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        missingId = "jzVideo";
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        missingId = "llComment";
        break missingId;
      }

      id = R.id.ll_respond;
      LinearLayout llRespond = rootView.findViewById(id);
      if (llRespond == null) {
        missingId = "llRespond";
        break missingId;
      }

      // Example: if ll_respond_1 is absent, the first ten lookups succeed and control breaks out
      // here. The remaining twenty-one ids are never searched, and the message reads "Missing
      // required view with ID: llRespond1".
      id = R.id.ll_respond_1;
      LinearLayout llRespond1 = rootView.findViewById(id);
      if (llRespond1 == null) {
        missingId = "llRespond1";
        break missingId;
      }

      id = R.id.ll_respond_2;
      LinearLayout llRespond2 = rootView.findViewById(id);
      if (llRespond2 == null) {
        missingId = "llRespond2";
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        missingId = "llTopic";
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

      // rlAvatar is the only RelativeLayout lookup; like the others, findViewById searches
      // rootView and all its descendants, so the view may sit at any depth.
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

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        missingId = "tvContent1";
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        missingId = "tvContent2";
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        missingId = "tvFollow";
        break missingId;
      }

      id = R.id.tv_put_comment;
      TextView tvPutComment = rootView.findViewById(id);
      if (tvPutComment == null) {
        missingId = "tvPutComment";
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        missingId = "tvTopic";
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

      id = R.id.tv_user_name_1;
      TextView tvUserName1 = rootView.findViewById(id);
      if (tvUserName1 == null) {
        missingId = "tvUserName1";
        break missingId;
      }

      // tv_user_name, tv_user_name_1 and tv_user_name_2 are each looked up separately; a missing
      // tv_user_name_2 is reported as "tvUserName2".
      id = R.id.tv_user_name_2;
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        missingId = "tvUserName2";
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        missingId = "tvVote";
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        missingId = "viewClick";
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        missingId = "viewContent";
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The cast then throws ClassCastException
      // if the root is not a LinearLayout, and the arguments must stay in the constructor's
      // parameter order.
      return new ItemVideoBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar, flShare,
          ivShare, ivThumbCover, ivUserLevel, ivVotes, jzVideo, llComment, llRespond, llRespond1,
          llRespond2, llTopic, llTrendsBreed, llVotes, rlAvatar, tvAnswer, tvContent1, tvContent2,
          tvFollow, tvPutComment, tvTopic, tvTrendsComment, tvTrendsContent, tvTrendsPetBreed,
          tvTrendsTitle, tvUserName, tvUserName1, tvUserName2, tvVote, viewClick, viewContent);
    }
    // missingId is always assigned here, because the only way out of the labelled block without
    // returning is a break that sets it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
