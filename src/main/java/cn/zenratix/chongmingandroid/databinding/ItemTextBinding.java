/*
 * Holds typed references to the 27 child views that the item_text layout must contain under its
 * LinearLayout root, so callers can fill and wire the item without their own lookups. Either
 * inflate overload produces the view tree and passes it to bind. bind resolves every ID in one
 * ordered pass and calls the constructor only after all are found. Each inflated root gets its own
 * binding, and its references stay valid as long as that tree does.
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

public final class ItemTextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. This is the view a caller attaches or hands to a holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTrendsPetImg;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final LinearLayout idLlText;

  @NonNull
  public final ClickImageView ivShare;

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
   * Parameters are positional. Thirteen are TextViews and seven are LinearLayouts, so swapping two
   * of the same type still compiles and ties a field to the wrong view. Adding a view means adding
   * its field, parameter, assignment, bind lookup and final argument, all in matching order.
   */
  private ItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTrendsPetImg, @NonNull CircleImageView civUserAvatar,
      @NonNull FrameLayout flShare, @NonNull LinearLayout idLlText, @NonNull ClickImageView ivShare,
      @NonNull ImageView ivUserLevel, @NonNull ImageView ivVotes, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llRespond, @NonNull LinearLayout llRespond1,
      @NonNull LinearLayout llRespond2, @NonNull LinearLayout llTrendsBreed,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvFollow,
      @NonNull TextView tvPutComment, @NonNull TextView tvTrendsComment,
      @NonNull TextView tvTrendsContent, @NonNull TextView tvTrendsPetBreed,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.civTrendsPetImg = civTrendsPetImg;
    this.civUserAvatar = civUserAvatar;
    this.flShare = flShare;
    this.idLlText = idLlText;
    this.ivShare = ivShare;
    this.ivUserLevel = ivUserLevel;
    this.ivVotes = ivVotes;
    this.llComment = llComment;
    this.llRespond = llRespond;
    this.llRespond1 = llRespond1;
    this.llRespond2 = llRespond2;
    this.llTrendsBreed = llTrendsBreed;
    this.llVotes = llVotes;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvFollow = tvFollow;
    this.tvPutComment = tvPutComment;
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
    // Returns the exact view passed to bind, so a caller keeps this instead of inflating again.
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent only supplies layout
    // params, and the addView below does the attaching, so a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any of the 27 IDs fails here at
    // inflate time, not at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // id and missingId are both reassigned before every lookup. Only missingId reaches the
    // exception message.
    int id;
    String missingId;
    // The labeled block is the single failure exit. The first null lookup breaks out and skips
    // every later one, because the lookups run strictly in this order.
    missingId: {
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
      // findViewById is generic, so the found view is cast to the declared type on assignment. A
      // view of the wrong type under fl_share throws ClassCastException here instead of reaching
      // the null check.
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.id_ll_text;
      missingId = "idLlText";
      LinearLayout idLlText = rootView.findViewById(id);
      if (idLlText == null) {
        break missingId;
      }

      id = R.id.iv_share;
      missingId = "ivShare";
      // The view under iv_share must be the app's ClickImageView or a subclass of it. A plain
      // ImageView there fails the cast on assignment.
      ClickImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      // ll_respond, ll_respond_1 and ll_respond_2 are separate IDs, and each is required. A layout
      // that drops ll_respond_2 makes bind throw with missingId llRespond2, even though the first
      // two were found.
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

      // The numbered text views follow the same rule. If tv_user_name_1 is absent, the break
      // happens here with missingId tvUserName1, and tv_user_name_2 and tv_vote are never
      // searched.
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

      // This is the last lookup. Reaching its end means all 27 children were resolved.
      id = R.id.tv_vote;
      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast requires the
      // layout's root element to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemTextBinding((LinearLayout) rootView, civTrendsPetImg, civUserAvatar, flShare,
          idLlText, ivShare, ivUserLevel, ivVotes, llComment, llRespond, llRespond1, llRespond2,
          llTrendsBreed, llVotes, rlAvatar, tvAnswer, tvContent1, tvContent2, tvFollow,
          tvPutComment, tvTrendsComment, tvTrendsContent, tvTrendsPetBreed, tvTrendsTitle,
          tvUserName, tvUserName1, tvUserName2, tvVote);
    }
    // Reached only through a break. For example, when the first lookup fails, the message reads
    // Missing required view with ID: civTrendsPetImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
