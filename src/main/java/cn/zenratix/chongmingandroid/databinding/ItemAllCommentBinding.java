/*
 * Holds one inflated comment-item layout, whose root is a LinearLayout, with direct references to
 * eleven of its child views so callers do not have to look them up again. Both inflate overloads
 * end in bind. bind resolves every child by id, and the private constructor runs only after all
 * lookups succeed, so no field of a built instance is null. Callers fill the public view fields
 * and place getRoot in a container.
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

public final class ItemAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFirstAvatar;

  @NonNull
  public final ImageView ivFirstTag;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivVotes;

  @NonNull
  public final LinearLayout llVotes;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVote;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ItemAllCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFirstAvatar, @NonNull ImageView ivFirstTag,
      @NonNull ImageView ivImageComment, @NonNull ImageView ivVotes,
      @NonNull LinearLayout llVotes, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.civFirstAvatar = civFirstAvatar;
    this.ivFirstTag = ivFirstTag;
    this.ivImageComment = ivImageComment;
    this.ivVotes = ivVotes;
    this.llVotes = llVotes;
    this.rlUserInfo = rlUserInfo;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params for the layout's
    // root, and its layout_ attributes stay unapplied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that container. Attaching is
    // left false here because inflating with true would return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.item_all_comment, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor. Lookups run in field order, so if both tvComment and tvTime were missing, the
    // message would name tvComment.
    missingId: {
      missingId = "civFirstAvatar";
      CircleImageView civFirstAvatar = rootView.findViewById(R.id.civ_first_avatar);
      if (civFirstAvatar == null) {
        break missingId;
      }

      missingId = "ivFirstTag";
      ImageView ivFirstTag = rootView.findViewById(R.id.iv_first_tag);
      if (ivFirstTag == null) {
        break missingId;
      }

      missingId = "ivImageComment";
      ImageView ivImageComment = rootView.findViewById(R.id.iv_image_comment);
      if (ivImageComment == null) {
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

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvContent";
      // The id constant comes from the image picker library's R class, not the app's, but the
      // search still covers only this item's view tree.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(R.id.tv_vote);
      if (tvVote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException here, after every lookup has passed.
      return new ItemAllCommentBinding((LinearLayout) rootView, civFirstAvatar, ivFirstTag,
          ivImageComment, ivVotes, llVotes, rlUserInfo, tvComment, tvContent, tvTime, tvUserName,
          tvVote);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
