/*
 * Binds the item_relation_three layout, whose LinearLayout root holds a check ImageView, three
 * SquareImageViews and three TextViews. inflate produces the tree and passes it to bind. bind
 * looks up all seven children in a fixed order and builds the binding only if each is found.
 * Otherwise it throws NullPointerException naming the first absent one.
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
import cn.zenratix.chongmingandroid.ui.widget.view.SquareImageView;

public final class ItemRelationThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The three SquareImageView fields follow the lookup order One, Three, Two, not their numeric
   * order; this order appears again in the constructor and in bind.
   */
  @NonNull
  public final SquareImageView ivThreeOne;

  @NonNull
  public final SquareImageView ivThreeThree;

  @NonNull
  public final SquareImageView ivThreeTwo;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsTitle;

  /**
   * Private; only bind constructs instances, and it does so after all seven lookups succeed.
   */
  private ItemRelationThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull SquareImageView ivThreeOne, @NonNull SquareImageView ivThreeThree,
      @NonNull SquareImageView ivThreeTwo, @NonNull TextView tvTrendsComment,
      @NonNull TextView tvTrendsContent, @NonNull TextView tvTrendsTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivThreeOne = ivThreeOne;
    this.ivThreeThree = ivThreeThree;
    this.ivThreeTwo = ivThreeTwo;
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
  public static ItemRelationThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params here. The root is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relation_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationThreeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and the field name first, so a break leaves the earliest failing view in
    // missingId. If iv_three_three and iv_three_two are both absent, the message names
    // "ivThreeThree".
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_three_one;
      missingId = "ivThreeOne";
      // A view under this ID of another class fails the generic cast with ClassCastException
      // rather than breaking out.
      SquareImageView ivThreeOne = rootView.findViewById(id);
      if (ivThreeOne == null) {
        break missingId;
      }

      id = R.id.iv_three_three;
      missingId = "ivThreeThree";
      SquareImageView ivThreeThree = rootView.findViewById(id);
      if (ivThreeThree == null) {
        break missingId;
      }

      id = R.id.iv_three_two;
      missingId = "ivThreeTwo";
      SquareImageView ivThreeTwo = rootView.findViewById(id);
      if (ivThreeTwo == null) {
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

      // Three SquareImageViews and three TextViews are passed by position in the One, Three, Two
      // order of the parameters; swapping same-typed arguments compiles but binds the wrong views.
      // The root must be a LinearLayout for the cast.
      return new ItemRelationThreeBinding((LinearLayout) rootView, ivCheck, ivThreeOne,
          ivThreeThree, ivThreeTwo, tvTrendsComment, tvTrendsContent, tvTrendsTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
