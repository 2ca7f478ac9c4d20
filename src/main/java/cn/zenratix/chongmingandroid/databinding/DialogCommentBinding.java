/*
 * Binds the dialog_comment layout. Its RelativeLayout root holds a nested designBottomSheet
 * layout, a comment EditText with an flInput frame, the image views ivAddImage, ivCommentOpen,
 * ivImageComment and ivImageDelete, an rlImage layout, cancel and confirm texts, and six emoji
 * TextViews. inflate creates the tree and passes its root to bind. bind resolves sixteen ids in
 * declaration order and hands them to the private constructor, and a single absent id aborts the
 * whole bind.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from rootView: it is a child found by the id design_bottom_sheet, not the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivCommentOpen;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The six emoji views are separate fields, tvEmoji1 to tvEmoji6, matched to the ids tv_emoji_1
   * to tv_emoji_6; code that treats them as a group has to list them itself.
   */
  @NonNull
  public final TextView tvEmoji1;

  @NonNull
  public final TextView tvEmoji2;

  @NonNull
  public final TextView tvEmoji3;

  @NonNull
  public final TextView tvEmoji4;

  @NonNull
  public final TextView tvEmoji5;

  @NonNull
  public final TextView tvEmoji6;

  /**
   * Arguments must arrive in the same order as the call in bind passes them. Several neighbours
   * share a type, so swapping two ImageView or TextView arguments would still compile but bind the
   * wrong views to the fields.
   */
  private DialogCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout designBottomSheet, @NonNull EditText edtComment,
      @NonNull FrameLayout flInput, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivCommentOpen, @NonNull ImageView ivImageComment,
      @NonNull ImageView ivImageDelete, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEmoji1,
      @NonNull TextView tvEmoji2, @NonNull TextView tvEmoji3, @NonNull TextView tvEmoji4,
      @NonNull TextView tvEmoji5, @NonNull TextView tvEmoji6) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.edtComment = edtComment;
    this.flInput = flInput;
    this.ivAddImage = ivAddImage;
    this.ivCommentOpen = ivCommentOpen;
    this.ivImageComment = ivImageComment;
    this.ivImageDelete = ivImageDelete;
    this.rlImage = rlImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEmoji1 = tvEmoji1;
    this.tvEmoji2 = tvEmoji2;
    this.tvEmoji3 = tvEmoji3;
    this.tvEmoji4 = tvEmoji4;
    this.tvEmoji5 = tvEmoji5;
    this.tvEmoji6 = tvEmoji6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads reach this line. A true attachToParent needs a non-null parent, and the root
    // is added only after inflation.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // All ids here are snake case resources reported under camel case names; a missing
    // iv_image_delete gives "Missing required view with ID: ivImageDelete". Lookups stop at the
    // first miss, so when several views are absent only the earliest in this sequence is named,
    // and restoring it may expose the next.
    missingId: {
      id = R.id.design_bottom_sheet;
      missingId = "designBottomSheet";
      RelativeLayout designBottomSheet = rootView.findViewById(id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      missingId = "edtComment";
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.fl_input;
      missingId = "flInput";
      FrameLayout flInput = rootView.findViewById(id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      missingId = "ivAddImage";
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_comment_open;
      missingId = "ivCommentOpen";
      ImageView ivCommentOpen = rootView.findViewById(id);
      if (ivCommentOpen == null) {
        break missingId;
      }

      id = R.id.iv_image_comment;
      missingId = "ivImageComment";
      ImageView ivImageComment = rootView.findViewById(id);
      if (ivImageComment == null) {
        break missingId;
      }

      id = R.id.iv_image_delete;
      missingId = "ivImageDelete";
      ImageView ivImageDelete = rootView.findViewById(id);
      if (ivImageDelete == null) {
        break missingId;
      }

      id = R.id.rl_image;
      missingId = "rlImage";
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The emoji lookups come last, so a layout missing both edt_comment and an emoji view
      // reports only edtComment.
      id = R.id.tv_emoji_1;
      missingId = "tvEmoji1";
      TextView tvEmoji1 = rootView.findViewById(id);
      if (tvEmoji1 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_2;
      missingId = "tvEmoji2";
      TextView tvEmoji2 = rootView.findViewById(id);
      if (tvEmoji2 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_3;
      missingId = "tvEmoji3";
      TextView tvEmoji3 = rootView.findViewById(id);
      if (tvEmoji3 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_4;
      missingId = "tvEmoji4";
      TextView tvEmoji4 = rootView.findViewById(id);
      if (tvEmoji4 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_5;
      missingId = "tvEmoji5";
      TextView tvEmoji5 = rootView.findViewById(id);
      if (tvEmoji5 == null) {
        break missingId;
      }

      id = R.id.tv_emoji_6;
      missingId = "tvEmoji6";
      TextView tvEmoji6 = rootView.findViewById(id);
      if (tvEmoji6 == null) {
        break missingId;
      }

      // All sixteen locals are non-null here; the cast of the root to RelativeLayout is the last
      // check that can fail.
      return new DialogCommentBinding((RelativeLayout) rootView, designBottomSheet, edtComment,
          flInput, ivAddImage, ivCommentOpen, ivImageComment, ivImageDelete, rlImage, tvCancel,
          tvConfirm, tvEmoji1, tvEmoji2, tvEmoji3, tvEmoji4, tvEmoji5, tvEmoji6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
