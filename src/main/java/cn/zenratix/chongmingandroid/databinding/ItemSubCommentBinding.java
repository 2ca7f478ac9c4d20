/*
 * Wraps the item_sub_comment layout, exposing its avatar view and three text views as final fields
 * next to the LinearLayout root. It uses the same four IDs as ItemSubAnswerBinding but does not
 * look up tv_reply. Creation always runs through bind, which checks each required view in order
 * and refuses to build a partial binding. The inflate overloads only add inflation and optional
 * attachment in front of that check.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemSubCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civComment;

  @NonNull
  public final TextView tvChildCommentUser;

  @NonNull
  public final TextView tvCommentChild;

  @NonNull
  public final TextView tvParentCommentUser;

  private ItemSubCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civComment, @NonNull TextView tvChildCommentUser,
      @NonNull TextView tvCommentChild, @NonNull TextView tvParentCommentUser) {
    this.rootView = rootView;
    this.civComment = civComment;
    this.tvChildCommentUser = tvChildCommentUser;
    this.tvCommentChild = tvCommentChild;
    this.tvParentCommentUser = tvParentCommentUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the explicit addView below is the only attach. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives every failed lookup a single exit. missingId always holds the field
    // name of the view being searched when the break happens.
    missingId: {
      id = R.id.civ_comment;
      missingId = "civComment";
      CircleImageView civComment = rootView.findViewById(id);
      if (civComment == null) {
        break missingId;
      }

      id = R.id.tv_child_comment_user;
      missingId = "tvChildCommentUser";
      TextView tvChildCommentUser = rootView.findViewById(id);
      if (tvChildCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_comment_child;
      missingId = "tvCommentChild";
      TextView tvCommentChild = rootView.findViewById(id);
      if (tvCommentChild == null) {
        break missingId;
      }

      id = R.id.tv_parent_comment_user;
      missingId = "tvParentCommentUser";
      TextView tvParentCommentUser = rootView.findViewById(id);
      if (tvParentCommentUser == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's root element is one. Otherwise this
      // throws ClassCastException rather than the NullPointerException below.
      return new ItemSubCommentBinding((LinearLayout) rootView, civComment, tvChildCommentUser,
          tvCommentChild, tvParentCommentUser);
    }
    // For example, a layout lacking tv_parent_comment_user yields Missing required view with ID:
    // tvParentCommentUser.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
