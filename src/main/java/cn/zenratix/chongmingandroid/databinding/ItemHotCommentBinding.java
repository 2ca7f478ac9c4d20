/*
 * Wraps one inflated comment-item layout, whose root is a LinearLayout, and gives typed access to
 * fifteen of its child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which looks up each child by
 * resource id, in a fixed order. If every lookup succeeds, bind builds an immutable holder whose
 * view fields are all non-null. If any lookup fails, no holder is returned.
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

/**
 * Every instance comes from bind, because the constructor is private, so no view field is ever
 * null after construction.
 */
public final class ItemHotCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFirstAvatar;

  @NonNull
  public final ImageView ivFirstTag;

  @NonNull
  public final ImageView ivHotTag;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RecyclerView recyclerCommentHotSub;

  @NonNull
  public final LinearLayout rlCommentSub;

  @NonNull
  public final RelativeLayout rlMoreComment;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvFirstComment;

  @NonNull
  public final TextView tvFirstCommentContent;

  @NonNull
  public final TextView tvFirstLike;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSubCount;

  /**
   * The constructor only stores references. Many parameters share a type, such as five TextViews
   * and four ImageViews, so swapping two arguments at the call in bind would still compile but
   * would wire the wrong views.
   */
  private ItemHotCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFirstAvatar, @NonNull ImageView ivFirstTag,
      @NonNull ImageView ivHotTag, @NonNull ImageView ivImageComment, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llVotes, @NonNull RecyclerView recyclerCommentHotSub,
      @NonNull LinearLayout rlCommentSub, @NonNull RelativeLayout rlMoreComment,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvFirstComment,
      @NonNull TextView tvFirstCommentContent, @NonNull TextView tvFirstLike,
      @NonNull TextView tvFirstName, @NonNull TextView tvSubCount) {
    this.rootView = rootView;
    this.civFirstAvatar = civFirstAvatar;
    this.ivFirstTag = ivFirstTag;
    this.ivHotTag = ivHotTag;
    this.ivImageComment = ivImageComment;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.recyclerCommentHotSub = recyclerCommentHotSub;
    this.rlCommentSub = rlCommentSub;
    this.rlMoreComment = rlMoreComment;
    this.rlUserInfo = rlUserInfo;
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
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, so the root's own layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to the
    // parent while still returning the layout root itself rather than the parent. That matters
    // because bind must receive the layout root.
    View root = inflater.inflate(R.layout.item_hot_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block acts as a single exit for failures. Each failed lookup records a name and
    // breaks out to the throw below, and only a complete set of views reaches the return inside
    // the block.
    missingId: {
      id = R.id.civ_first_avatar;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a widget of another class under this id would raise a ClassCastException
      // here.
      CircleImageView civFirstAvatar = rootView.findViewById(id);
      if (civFirstAvatar == null) {
        missingId = "civFirstAvatar";
        break missingId;
      }

      id = R.id.iv_first_tag;
      ImageView ivFirstTag = rootView.findViewById(id);
      if (ivFirstTag == null) {
        missingId = "ivFirstTag";
        break missingId;
      }

      id = R.id.iv_hot_tag;
      ImageView ivHotTag = rootView.findViewById(id);
      if (ivHotTag == null) {
        missingId = "ivHotTag";
        break missingId;
      }

      id = R.id.iv_image_comment;
      ImageView ivImageComment = rootView.findViewById(id);
      if (ivImageComment == null) {
        missingId = "ivImageComment";
        break missingId;
      }

      id = R.id.iv_votes;
      ImageView ivVotes = rootView.findViewById(id);
      if (ivVotes == null) {
        missingId = "ivVotes";
        break missingId;
      }

      id = R.id.ll_votes;
      LinearLayout llVotes = rootView.findViewById(id);
      if (llVotes == null) {
        missingId = "llVotes";
        break missingId;
      }

      id = R.id.recycler_comment_hot_sub;
      RecyclerView recyclerCommentHotSub = rootView.findViewById(id);
      if (recyclerCommentHotSub == null) {
        missingId = "recyclerCommentHotSub";
        break missingId;
      }

      id = R.id.rl_comment_sub;
      // This view is typed as LinearLayout, so the view with this id in the layout must be a
      // LinearLayout or one of its subclasses.
      LinearLayout rlCommentSub = rootView.findViewById(id);
      if (rlCommentSub == null) {
        missingId = "rlCommentSub";
        break missingId;
      }

      id = R.id.rl_more_comment;
      RelativeLayout rlMoreComment = rootView.findViewById(id);
      if (rlMoreComment == null) {
        missingId = "rlMoreComment";
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        missingId = "rlUserInfo";
        break missingId;
      }

      id = R.id.tv_first_comment;
      TextView tvFirstComment = rootView.findViewById(id);
      if (tvFirstComment == null) {
        missingId = "tvFirstComment";
        break missingId;
      }

      id = R.id.tv_first_comment_content;
      TextView tvFirstCommentContent = rootView.findViewById(id);
      if (tvFirstCommentContent == null) {
        missingId = "tvFirstCommentContent";
        break missingId;
      }

      id = R.id.tv_first_like;
      TextView tvFirstLike = rootView.findViewById(id);
      if (tvFirstLike == null) {
        missingId = "tvFirstLike";
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        missingId = "tvFirstName";
        break missingId;
      }

      id = R.id.tv_sub_count;
      TextView tvSubCount = rootView.findViewById(id);
      if (tvSubCount == null) {
        missingId = "tvSubCount";
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. The argument order must match the
      // constructor parameters exactly.
      return new ItemHotCommentBinding((LinearLayout) rootView, civFirstAvatar, ivFirstTag,
          ivHotTag, ivImageComment, ivVotes, llVotes, recyclerCommentHotSub, rlCommentSub,
          rlMoreComment, rlUserInfo, tvFirstComment, tvFirstCommentContent, tvFirstLike, tvFirstName,
          tvSubCount);
    }
    // Only the first missing view, in check order, is reported. For example, if tv_first_name and
    // tv_sub_count were both absent, the message would read "Missing required view with ID:
    // tvFirstName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
