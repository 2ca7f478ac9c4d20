/*
 * Gives typed access to the views of the item_message_like_collect_img_text layout. bind finds
 * nine child views by ID under a RelativeLayout root, among them an ImageView and a
 * CircleImageView, and stores them in final public fields. Both inflate overloads build the tree
 * from the layout and then pass through bind, so a layout missing any of the nine views fails as
 * soon as the binding is made. After that, callers read the fields directly with no further
 * lookups.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemMessageLikeCollectImgTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMsgSys;

  /**
   * Reachable only from bind, after every argument has been found non-null.
   */
  private ItemMessageLikeCollectImgTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull CircleImageView header, @NonNull ImageView image,
      @NonNull TextView like, @NonNull LinearLayout llHeader, @NonNull LinearLayout llText,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView tvMsgSys) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.image = image;
    this.like = like;
    this.llHeader = llHeader;
    this.llText = llText;
    this.name = name;
    this.time = time;
    this.tvMsgSys = tvMsgSys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLikeCollectImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLikeCollectImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using the parent for its layout
    // parameters. The explicit addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_like_collect_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLikeCollectImgTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup either stores its view or breaks out with its own field name. The order decides
    // which name is reported: if both content and image are missing, only content is named.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        missingId = "header";
        break missingId;
      }

      // Matched as a plain ImageView, so any ImageView subclass under this ID is accepted.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        missingId = "like";
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        missingId = "llHeader";
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        missingId = "llText";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      id = R.id.tv_msg_sys;
      TextView tvMsgSys = rootView.findViewById(id);
      if (tvMsgSys == null) {
        missingId = "tvMsgSys";
        break missingId;
      }

      return new ItemMessageLikeCollectImgTextBinding((RelativeLayout) rootView, content, header,
          image, like, llHeader, llText, name, time, tvMsgSys);
    }
    // Reached only after a break. For example, a missing R.id.ll_text is reported as llText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
