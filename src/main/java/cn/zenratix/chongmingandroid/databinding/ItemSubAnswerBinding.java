/*
 * Binds the five child views of the item_sub_answer layout, whose root must be a LinearLayout,
 * into final fields so callers reach them without their own lookups. Both inflate overloads end in
 * bind. bind looks each view up once, in a fixed order, and either returns a fully populated
 * instance or throws. The binding holds only these view references.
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

public final class ItemSubAnswerBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvReply;

  private ItemSubAnswerBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civComment,
      @NonNull TextView tvChildCommentUser, @NonNull TextView tvCommentChild,
      @NonNull TextView tvParentCommentUser, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.civComment = civComment;
    this.tvChildCommentUser = tvChildCommentUser;
    this.tvCommentChild = tvCommentChild;
    this.tvParentCommentUser = tvParentCommentUser;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so addView runs at most once. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sub_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAnswerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before searching. A break therefore leaves missingId
    // naming the first absent view, and every later lookup is skipped.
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

      id = R.id.tv_reply;
      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException here, even when every child was found.
      return new ItemSubAnswerBinding((LinearLayout) rootView, civComment, tvChildCommentUser,
          tvCommentChild, tvParentCommentUser, tvReply);
    }
    // For example, if tv_comment_child is absent, the message reads Missing required view with ID:
    // tvCommentChild.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
