/*
 * Holds typed references to the recycler and two text views of the head_hot_comment layout. Either
 * inflate overload builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first one missing; otherwise it returns a
 * binding whose root is the LinearLayout passed in.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class HeadHotCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHotComment;

  @NonNull
  public final TextView tvCommentTotal;

  @NonNull
  public final TextView tvHotCommentTotal;

  private HeadHotCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHotComment, @NonNull TextView tvCommentTotal,
      @NonNull TextView tvHotCommentTotal) {
    this.rootView = rootView;
    this.recyclerHotComment = recyclerHotComment;
    this.tvCommentTotal = tvCommentTotal;
    this.tvHotCommentTotal = tvHotCommentTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then attaching with addView means bind always receives the inflated
    // root itself, not the parent that an attaching inflate call would have returned.
    View root = inflater.inflate(R.layout.head_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHotCommentBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, so if tvCommentTotal is absent the message reads "Missing
    // required view with ID: tvCommentTotal" and the later tvHotCommentTotal lookup is skipped.
    missingId: {
      missingId = "recyclerHotComment";
      RecyclerView recyclerHotComment = rootView.findViewById(R.id.recycler_hot_comment);
      if (recyclerHotComment == null) {
        break missingId;
      }

      missingId = "tvCommentTotal";
      TextView tvCommentTotal = rootView.findViewById(R.id.tv_comment_total);
      if (tvCommentTotal == null) {
        break missingId;
      }

      missingId = "tvHotCommentTotal";
      TextView tvHotCommentTotal = rootView.findViewById(R.id.tv_hot_comment_total);
      if (tvHotCommentTotal == null) {
        break missingId;
      }

      return new HeadHotCommentBinding((LinearLayout) rootView, recyclerHotComment, tvCommentTotal,
          tvHotCommentTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
