/*
 * Holds one inflated comment item whose root is a RelativeLayout and keeps thirteen of its child
 * views as public final fields: text, image, card and container views. Both inflate overloads
 * funnel into bind. bind resolves each child by id in field order and throws at the first absent
 * one, naming its field. Because the private constructor runs only after every lookup succeeds, a
 * returned binding never holds a null view.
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

public final class ItemAnswerCommentImgTextBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns the RelativeLayout type so the caller gets the root
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMsgSys;

  /**
   * Private, so bind is the sole factory and every argument has already been checked for null.
   */
  private ItemAnswerCommentImgTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answer, @NonNull CardView cardView, @NonNull TextView content,
      @NonNull CircleImageView header, @NonNull ImageView image, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHeader, @NonNull LinearLayout llText,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvMsgSys) {
    this.rootView = rootView;
    this.answer = answer;
    this.cardView = cardView;
    this.content = content;
    this.header = header;
    this.image = image;
    this.ivVideoIcon = ivVideoIcon;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.llText = llText;
    this.name = name;
    this.time = time;
    this.title = title;
    this.tvMsgSys = tvMsgSys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCommentImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's layout_ attributes get no matching layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCommentImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment stays false so the inflater returns the
    // new root that bind must search, not the parent.
    View root = inflater.inflate(R.layout.item_answer_comment_img_text, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCommentImgTextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Any lookup that returns null breaks to the throw after this block. For example, if image and
    // title were both absent, the message would name image, since it is looked up first.
    missingId: {
      missingId = "answer";
      TextView answer = rootView.findViewById(R.id.answer);
      if (answer == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "content";
      // This id constant is read from the web library's R class rather than the app's; the search
      // still stays inside this item's root. A view found under it must be a TextView, or the
      // typed assignment throws ClassCastException.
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

      missingId = "ivVideoIcon";
      ImageView ivVideoIcon = rootView.findViewById(R.id.iv_video_icon);
      if (ivVideoIcon == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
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

      missingId = "tvMsgSys";
      TextView tvMsgSys = rootView.findViewById(R.id.tv_msg_sys);
      if (tvMsgSys == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException here
      // despite every child having been found.
      return new ItemAnswerCommentImgTextBinding((RelativeLayout) rootView, answer, cardView,
          content, header, image, ivVideoIcon, llBottom, llHeader, llText, name, time, title,
          tvMsgSys);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
