/*
 * Holds one inflated answer-item layout with a LinearLayout root and keeps nineteen child views as
 * public final fields: text views, image views, two RecyclerViews and several containers. Both
 * inflate overloads delegate to bind. bind looks up each child by id in field order and stops at
 * the first one it cannot find. The private constructor runs only when all nineteen are present,
 * so every field of a returned binding is non-null. The binding only finds views; it sets no
 * adapters, listeners or text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.ExpandTextView;

public final class ItemAnswerBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it with its LinearLayout type so callers can add
   * it to a container without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CircleImageView civFirstAvatar;

  @NonNull
  public final ImageView ivAnswerVideo;

  @NonNull
  public final ImageView ivFirstTag;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

  /**
   * bind only finds the two RecyclerViews; it gives them no adapter or layout manager, so the
   * caller must set both before they show items.
   */
  @NonNull
  public final RecyclerView recyclerAnswerImage;

  @NonNull
  public final RecyclerView recyclerCommentSub;

  @NonNull
  public final RelativeLayout rlAnswerVideo;

  /**
   * Declared as a LinearLayout despite its prefix. The view with this id must therefore be a
   * LinearLayout, or the typed lookup in bind fails with ClassCastException instead of the named
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rlCommentSub;

  @NonNull
  public final RelativeLayout rlMoreComment;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFirstComment;

  @NonNull
  public final ExpandTextView tvFirstCommentContent;

  @NonNull
  public final TextView tvFirstLike;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSubCount;

  /**
   * Private, so instances come only from bind, which hands over nineteen views already checked for
   * null.
   */
  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull CircleImageView civFirstAvatar, @NonNull ImageView ivAnswerVideo,
      @NonNull ImageView ivFirstTag, @NonNull ImageView ivVotes, @NonNull LinearLayout llVotes,
      @NonNull RecyclerView recyclerAnswerImage, @NonNull RecyclerView recyclerCommentSub,
      @NonNull RelativeLayout rlAnswerVideo, @NonNull LinearLayout rlCommentSub,
      @NonNull RelativeLayout rlMoreComment, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvCommentTime, @NonNull TextView tvExpand,
      @NonNull TextView tvFirstComment, @NonNull ExpandTextView tvFirstCommentContent,
      @NonNull TextView tvFirstLike, @NonNull TextView tvFirstName, @NonNull TextView tvSubCount) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.civFirstAvatar = civFirstAvatar;
    this.ivAnswerVideo = ivAnswerVideo;
    this.ivFirstTag = ivFirstTag;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.recyclerAnswerImage = recyclerAnswerImage;
    this.recyclerCommentSub = recyclerCommentSub;
    this.rlAnswerVideo = rlAnswerVideo;
    this.rlCommentSub = rlCommentSub;
    this.rlMoreComment = rlMoreComment;
    this.rlUserInfo = rlUserInfo;
    this.tvCommentTime = tvCommentTime;
    this.tvExpand = tvExpand;
    this.tvFirstComment = tvFirstComment;
    this.tvFirstCommentContent = tvFirstCommentContent;
    this.tvFirstLike = tvFirstLike;
    this.tvFirstName = tvFirstName;
    this.tvSubCount = tvSubCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no container-specific layout params from the
    // inflater, so its layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, but never attaching inside the inflater, yields layout params
    // matching the parent and returns the item's own root rather than the parent. bind relies on
    // getting that root.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    // Needs a non-null parent when true; a null parent here throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Every failed lookup breaks out of this block to the throw below. The block can only be left
    // normally by returning the fully built binding.
    missingId: {
      missingId = "bottomLine";
      // findViewById searches rootView itself and all its descendants, so each id must exist
      // somewhere inside this item's tree.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      missingId = "civFirstAvatar";
      CircleImageView civFirstAvatar = rootView.findViewById(R.id.civ_first_avatar);
      if (civFirstAvatar == null) {
        break missingId;
      }

      missingId = "ivAnswerVideo";
      ImageView ivAnswerVideo = rootView.findViewById(R.id.iv_answer_video);
      if (ivAnswerVideo == null) {
        break missingId;
      }

      missingId = "ivFirstTag";
      ImageView ivFirstTag = rootView.findViewById(R.id.iv_first_tag);
      if (ivFirstTag == null) {
        break missingId;
      }

      missingId = "ivVotes";
      ImageView ivVotes = rootView.findViewById(R.id.iv_votes);
      if (ivVotes == null) {
        break missingId;
      }

      missingId = "llVotes";
      LinearLayout llVotes = rootView.findViewById(R.id.ll_votes);
      if (llVotes == null) {
        break missingId;
      }

      missingId = "recyclerAnswerImage";
      RecyclerView recyclerAnswerImage = rootView.findViewById(R.id.recycler_answer_image);
      if (recyclerAnswerImage == null) {
        break missingId;
      }

      missingId = "recyclerCommentSub";
      RecyclerView recyclerCommentSub = rootView.findViewById(R.id.recycler_comment_sub);
      if (recyclerCommentSub == null) {
        break missingId;
      }

      missingId = "rlAnswerVideo";
      RelativeLayout rlAnswerVideo = rootView.findViewById(R.id.rl_answer_video);
      if (rlAnswerVideo == null) {
        break missingId;
      }

      missingId = "rlCommentSub";
      LinearLayout rlCommentSub = rootView.findViewById(R.id.rl_comment_sub);
      if (rlCommentSub == null) {
        break missingId;
      }

      missingId = "rlMoreComment";
      RelativeLayout rlMoreComment = rootView.findViewById(R.id.rl_more_comment);
      if (rlMoreComment == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "tvCommentTime";
      TextView tvCommentTime = rootView.findViewById(R.id.tv_comment_time);
      if (tvCommentTime == null) {
        break missingId;
      }

      missingId = "tvExpand";
      TextView tvExpand = rootView.findViewById(R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      missingId = "tvFirstComment";
      TextView tvFirstComment = rootView.findViewById(R.id.tv_first_comment);
      if (tvFirstComment == null) {
        break missingId;
      }

      missingId = "tvFirstCommentContent";
      // The variable's type casts the lookup result, so a view with this id that is not an
      // ExpandTextView throws ClassCastException rather than a missing-view error.
      ExpandTextView tvFirstCommentContent = rootView.findViewById(R.id.tv_first_comment_content);
      if (tvFirstCommentContent == null) {
        break missingId;
      }

      missingId = "tvFirstLike";
      TextView tvFirstLike = rootView.findViewById(R.id.tv_first_like);
      if (tvFirstLike == null) {
        break missingId;
      }

      missingId = "tvFirstName";
      TextView tvFirstName = rootView.findViewById(R.id.tv_first_name);
      if (tvFirstName == null) {
        break missingId;
      }

      missingId = "tvSubCount";
      TextView tvSubCount = rootView.findViewById(R.id.tv_sub_count);
      if (tvSubCount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type fails here even
      // after all nineteen lookups succeeded.
      return new ItemAnswerBinding((LinearLayout) rootView, bottomLine, civFirstAvatar,
          ivAnswerVideo, ivFirstTag, ivVotes, llVotes, recyclerAnswerImage, recyclerCommentSub,
          rlAnswerVideo, rlCommentSub, rlMoreComment, rlUserInfo, tvCommentTime, tvExpand,
          tvFirstComment, tvFirstCommentContent, tvFirstLike, tvFirstName, tvSubCount);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found, for example "tvExpand" if that were the earliest absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
