/*
 * Binds the item_relation_text layout: a LinearLayout root with one ImageView and three TextViews.
 * Every inflate path goes through bind, which finds the four children by ID in order. bind returns
 * a binding holding all of them, or throws NullPointerException naming the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemRelationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsTitle;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ItemRelationTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTrendsComment, @NonNull TextView tvTrendsContent,
      @NonNull TextView tvTrendsTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTrendsComment = tvTrendsComment;
    this.tvTrendsContent = tvTrendsContent;
    this.tvTrendsTitle = tvTrendsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root proper layout params without attaching it. It is attached below
    // only when attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_relation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Recording id and missingId ahead of each lookup means the break reports exactly the view
    // that failed. For example, a missing tv_trends_content yields "Missing required view with ID:
    // tvTrendsContent".
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      id = R.id.tv_trends_title;
      missingId = "tvTrendsTitle";
      TextView tvTrendsTitle = rootView.findViewById(id);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      // The three TextViews share a type and are passed by position, so their order must match the
      // constructor parameters. The root must be a LinearLayout or the cast throws.
      return new ItemRelationTextBinding((LinearLayout) rootView, ivCheck, tvTrendsComment,
          tvTrendsContent, tvTrendsTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
