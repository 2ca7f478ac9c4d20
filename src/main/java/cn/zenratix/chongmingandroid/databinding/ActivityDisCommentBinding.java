/*
 * Binds the activity_dis_comment layout to four typed child views under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up ib_back, recycler_comment,
 * tv_comment_put and tv_count_comment in that order and builds the instance only if all four
 * exist. Otherwise it throws, naming the first one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityDisCommentBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so a root that is not a LinearLayout throws
   * ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final TextView tvCommentPut;

  @NonNull
  public final TextView tvCountComment;

  private ActivityDisCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RecyclerView recyclerComment, @NonNull TextView tvCommentPut,
      @NonNull TextView tvCountComment) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.recyclerComment = recyclerComment;
    this.tvCommentPut = tvCommentPut;
    this.tvCountComment = tvCountComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A parent only contributes layout parameters, and the
    // explicit addView below attaches it while keeping root as the inflated view. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dis_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisCommentBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // Every failed lookup sets missingId and breaks here, skipping the constructor. Success
    // returns from inside the block, so the throw always has a name.
    missingId: {
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        missingId = "ibBack";
        break missingId;
      }

      RecyclerView recyclerComment = rootView.findViewById(R.id.recycler_comment);
      if (recyclerComment == null) {
        missingId = "recyclerComment";
        break missingId;
      }

      TextView tvCommentPut = rootView.findViewById(R.id.tv_comment_put);
      if (tvCommentPut == null) {
        missingId = "tvCommentPut";
        break missingId;
      }

      TextView tvCountComment = rootView.findViewById(R.id.tv_count_comment);
      if (tvCountComment == null) {
        missingId = "tvCountComment";
        break missingId;
      }

      return new ActivityDisCommentBinding((LinearLayout) rootView, ibBack, recyclerComment,
          tvCommentPut, tvCountComment);
    }
    // For example, without recycler_comment in the tree, the message ends in recyclerComment: the
    // field name, not the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
