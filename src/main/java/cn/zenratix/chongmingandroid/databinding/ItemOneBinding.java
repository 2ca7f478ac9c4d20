/*
 * Gives callers typed access to the thirty child views of the item_one layout, plus its root,
 * without repeated lookups. Both inflate overloads inflate the layout and then hand the result to
 * bind. Callers with an already inflated view can call bind directly. bind resolves every view by
 * its resource id in a fixed order and calls the private constructor only when all are found.
 * Otherwise it throws an exception naming the first absent field. All fields are final and are set
 * once by that constructor.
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

/**
 * An instance can only be obtained through inflate or bind, so holding one means every listed view
 * was present in the hierarchy it was built from.
 */
public final class ItemOneBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, kept private and exposed through getRoot. It is the object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id in bind. None is null in a live
   * instance, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivOneImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivVideo;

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
   * Only bind calls this constructor. The parameter order must match the argument list at the call
   * site exactly. Many parameters share a type, so a swapped pair would still compile but wire the
   * wrong view to a field.
   */
  private ItemOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull FrameLayout flShare, @NonNull ImageView ivOneImg, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserLevel, @NonNull ImageView ivVideo, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llRespond,
      @NonNull LinearLayout llRespond1, @NonNull LinearLayout llRespond2,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvFollow,
      @NonNull TextView tvPutComment, @NonNull TextView tvTopic,
      @NonNull TextView tvTrendsComment, @NonNull TextView tvTrendsContent,
      @NonNull TextView tvTrendsPetBreed, @NonNull TextView tvTrendsTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName1, @NonNull TextView tvUserName2,
      @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flShare = flShare;
    this.ivOneImg = ivOneImg;
    this.ivShare = ivShare;
    this.ivUserLevel = ivUserLevel;
    this.ivVideo = ivVideo;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, which fulfils the ViewBinding contract
    // for callers that only need the root.
    return rootView;
  }

  @NonNull
  public static ItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the XML root are not turned into
    // LayoutParams by the inflater. The root gets its params later, from whatever container it is
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against it, but
    // attachToRoot is always false here. Attaching is handled separately below, so the returned
    // root is the inflated item and not the parent.
    View root = inflater.inflate(R.layout.item_one, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is invoked on null
    // and a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups run against the fully inflated item
    // either way.
    return bind(root);
  }

  @NonNull
  public static ItemOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    // This is assigned only on a failure path, just before the break. The successful path returns
    // from inside the block and never reads it.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw below with a single
    // break. This skips the remaining lookups and the construction.
    missingId: {
      id = R.id.civ_trends_pet_img;
      // findViewById searches rootView itself and all of its descendants. A matching id anywhere
      // below the root is therefore accepted, and the first match in traversal order is returned.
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

      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        missingId = "flShare";
        break missingId;
      }

      id = R.id.iv_one_img;
      ImageView ivOneImg = rootView.findViewById(id);
      if (ivOneImg == null) {
        missingId = "ivOneImg";
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        missingId = "ivShare";
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        missingId = "ivUserLevel";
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

      id = R.id.ll_respond_1;
      LinearLayout llRespond1 = rootView.findViewById(id);
      if (llRespond1 == null) {
        missingId = "llRespond1";
        break missingId;
      }

      // The suffixed ids (ll_respond_1, ll_respond_2) map to field names without the underscore.
      // The string recorded on failure therefore uses the camel-case form, for example llRespond2.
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

      // rootView is cast without a check, so passing a root that is not a LinearLayout fails here
      // with a ClassCastException. That only happens after all thirty lookups succeed, not with
      // the missing-view message.
      return new ItemOneBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar, flShare,
          ivOneImg, ivShare, ivUserLevel, ivVideo, ivVotes, llComment, llRespond, llRespond1,
          llRespond2, llTopic, llTrendsBreed, llVotes, rlAvatar, tvAnswer, tvContent1, tvContent2,
          tvFollow, tvPutComment, tvTopic, tvTrendsComment, tvTrendsContent, tvTrendsPetBreed,
          tvTrendsTitle, tvUserName, tvUserName1, tvUserName2, tvVote);
    }
    // Example: if every view up to tv_put_comment is found but tv_topic is absent, the break at
    // that check leads here. The message reads "Missing required view with ID: tvTopic", naming
    // the field and not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
