/*
 * Binds the item_sub_hot_comment layout: a LinearLayout root holding one CircleImageView and two
 * TextViews, each stored in a final field. inflate builds the tree and passes it to bind. bind
 * performs three lookups in a fixed order and returns an instance only when all succeed. Otherwise
 * it throws, naming the first view it could not find.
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

public final class ItemSubHotCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civComment;

  @NonNull
  public final TextView tvChildCommentUser;

  @NonNull
  public final TextView tvCommentChild;

  private ItemSubHotCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civComment, @NonNull TextView tvChildCommentUser,
      @NonNull TextView tvCommentChild) {
    this.rootView = rootView;
    this.civComment = civComment;
    this.tvChildCommentUser = tvChildCommentUser;
    this.tvCommentChild = tvCommentChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by the addView call, which
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_sub_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHotCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run strictly in this order. If civ_comment is missing, the break leaves missingId as
    // civComment and the two text lookups never run.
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

      // The binding is built only after all three lookups return non-null. The root must be a
      // LinearLayout or the cast throws.
      return new ItemSubHotCommentBinding((LinearLayout) rootView, civComment, tvChildCommentUser,
          tvCommentChild);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
