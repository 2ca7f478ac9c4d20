/*
 * Holds one inflated comment item with a RelativeLayout root and keeps nineteen child views as
 * public final fields. Compared with the single-card comment layout above, it adds a second card,
 * image, video icon and text in a middle section, plus extra containers. Both inflate overloads
 * end in bind. bind looks up every child by id in field order and throws at the first one missing.
 * The private constructor runs only after all nineteen succeed, so no field of a returned binding
 * is null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemAnswerCommentImgTextTextBinding implements ViewBinding {
  /**
   * Available only through getRoot, which keeps the RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final CardView cardView;

  /**
   * The middle section's card, image and video icon are separate views from the top ones with
   * their own ids, so each must be set on its own.
   */
  @NonNull
  public final CardView cardViewMiddle;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivVideoIconMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMiddleContent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgSys;

  /**
   * Private, so instances exist only through bind, which passes nineteen views already checked for
   * null.
   */
  private ItemAnswerCommentImgTextTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answer, @NonNull CardView cardView, @NonNull CardView cardViewMiddle,
      @NonNull TextView content, @NonNull CircleImageView header, @NonNull ImageView image,
      @NonNull ImageView imageMiddle, @NonNull ImageView ivVideoIcon,
      @NonNull ImageView ivVideoIconMiddle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMiddleContent, @NonNull LinearLayout llText, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull TextView tvMsgSys) {
    this.rootView = rootView;
    this.answer = answer;
    this.cardView = cardView;
    this.cardViewMiddle = cardViewMiddle;
    this.content = content;
    this.header = header;
    this.image = image;
    this.imageMiddle = imageMiddle;
    this.ivVideoIcon = ivVideoIcon;
    this.ivVideoIconMiddle = ivVideoIconMiddle;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llHeader = llHeader;
    this.llMiddleContent = llMiddleContent;
    this.llText = llText;
    this.name = name;
    this.time = time;
    this.title = title;
    this.tvContent = tvContent;
    this.tvMsgSys = tvMsgSys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCommentImgTextTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container-specific layout params for the root, so its
    // layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCommentImgTextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent yields suitable layout params. Keeping attachment false makes the inflater
    // return the new root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_answer_comment_img_text_text, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCommentImgTextTextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Each null result breaks out of this labeled block to the throw below, skipping construction.
    // If llDetail and tvMsgSys were both absent, only llDetail would be reported, because it is
    // looked up earlier.
    missingId: {
      missingId = "answer";
      // findViewById covers rootView and all its descendants, and the assignment casts the result
      // to the variable's type. A view with a matching id but another type fails with
      // ClassCastException rather than the named error.
      TextView answer = rootView.findViewById(R.id.answer);
      if (answer == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "cardViewMiddle";
      CardView cardViewMiddle = rootView.findViewById(R.id.card_view_middle);
      if (cardViewMiddle == null) {
        break missingId;
      }

      missingId = "content";
      // The id constant comes from the web library's R class, not the app's, and the lookup still
      // searches only this item's tree.
      TextView content = rootView.findViewById(com.youzan.x5web.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "header";
      CircleImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "imageMiddle";
      ImageView imageMiddle = rootView.findViewById(R.id.image_middle);
      if (imageMiddle == null) {
        break missingId;
      }

      missingId = "ivVideoIcon";
      ImageView ivVideoIcon = rootView.findViewById(R.id.iv_video_icon);
      if (ivVideoIcon == null) {
        break missingId;
      }

      missingId = "ivVideoIconMiddle";
      ImageView ivVideoIconMiddle = rootView.findViewById(R.id.iv_video_icon_middle);
      if (ivVideoIconMiddle == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llDetail";
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llMiddleContent";
      LinearLayout llMiddleContent = rootView.findViewById(R.id.ll_middle_content);
      if (llMiddleContent == null) {
        break missingId;
      }

      missingId = "llText";
      LinearLayout llText = rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvContent";
      // Here the id comes from the image picker library's R class; as with content, only the views
      // under this root are searched.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvMsgSys";
      TextView tvMsgSys = rootView.findViewById(R.id.tv_msg_sys);
      if (tvMsgSys == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new ItemAnswerCommentImgTextTextBinding((RelativeLayout) rootView, answer, cardView,
          cardViewMiddle, content, header, image, imageMiddle, ivVideoIcon, ivVideoIconMiddle,
          llBottom, llDetail, llHeader, llMiddleContent, llText, name, time, title, tvContent,
          tvMsgSys);
    }
    // Reached only through a break, so missingId always names the earliest view in field order
    // that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
