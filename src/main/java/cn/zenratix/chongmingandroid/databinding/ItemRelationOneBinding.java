/*
 * Binds the item_relation_one layout, whose LinearLayout root holds a check ImageView, a
 * SquareImageView, a video ImageView and three TextViews. inflate creates the tree and passes it
 * to bind. bind finds all six children in a fixed order, or throws at the first one absent, so
 * every public field is non-null once an instance exists.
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

public final class ItemRelationOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SquareImageView ivOneImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTrendsComment;

  @NonNull
  public final TextView tvTrendsContent;

  @NonNull
  public final TextView tvTrendsTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemRelationOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull SquareImageView ivOneImg, @NonNull ImageView ivVideo,
      @NonNull TextView tvTrendsComment, @NonNull TextView tvTrendsContent,
      @NonNull TextView tvTrendsTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivOneImg = ivOneImg;
    this.ivVideo = ivVideo;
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
  public static ItemRelationOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params matching that
    // parent. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relation_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationOneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in field order, and each first records its ID and name. If both iv_video and
    // tv_trends_title are absent, the thrown message names "ivVideo".
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_one_img;
      missingId = "ivOneImg";
      // A view under iv_one_img that is not a SquareImageView fails the generic cast with
      // ClassCastException.
      SquareImageView ivOneImg = rootView.findViewById(id);
      if (ivOneImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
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

      // Two ImageViews and three TextViews are passed by position, so the argument order must
      // match the constructor's; a swap compiles but binds the wrong view. The root must be a
      // LinearLayout for the cast.
      return new ItemRelationOneBinding((LinearLayout) rootView, ivCheck, ivOneImg, ivVideo,
          tvTrendsComment, tvTrendsContent, tvTrendsTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
