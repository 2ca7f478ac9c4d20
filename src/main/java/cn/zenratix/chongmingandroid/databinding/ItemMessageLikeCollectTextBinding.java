/*
 * Gives typed access to the views of the item_message_like_collect_text layout, the same as the
 * image-and-text item but without an image view. bind finds eight child views by ID under a
 * RelativeLayout root and passes them to the private constructor, so each public field is
 * non-null. Both inflate overloads create the tree from the layout and then call bind. A layout
 * that lacks any of these views therefore fails when the binding is built.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemMessageLikeCollectTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView header;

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

  private ItemMessageLikeCollectTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull CircleImageView header, @NonNull TextView like,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llText, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tvMsgSys) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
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
  public static ItemMessageLikeCollectTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLikeCollectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true it is added below,
    // so that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_message_like_collect_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLikeCollectTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The eight lookups run in field order. The first one to come back null sets missingId and
    // leaves the block, so no later view is searched and only one name is reported.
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

      // The cast runs only after all eight children are found. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMessageLikeCollectTextBinding((RelativeLayout) rootView, content, header, like,
          llHeader, llText, name, time, tvMsgSys);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
