/*
 * Gives typed access to the views of the item_message_like_collect_img_header layout. bind looks
 * up twelve child views by ID under a RelativeLayout root and stores them in final public fields,
 * so code holding the binding reads each view without searching again. Both inflate overloads
 * build the tree from the layout resource and then go through bind, so every view is checked once,
 * when the tree is created. header and icHeader are both CircleImageView but come from different
 * IDs.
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

public final class ItemMessageLikeCollectImgHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView breed;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final CircleImageView icHeader;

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

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The root is kept private and exposed through getRoot.
   */
  private ItemMessageLikeCollectImgHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView age, @NonNull TextView breed, @NonNull TextView constellation,
      @NonNull CircleImageView header, @NonNull CircleImageView icHeader, @NonNull TextView like,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llText, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tvMsgSys, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.age = age;
    this.breed = breed;
    this.constellation = constellation;
    this.header = header;
    this.icHeader = icHeader;
    this.like = like;
    this.llHeader = llHeader;
    this.llText = llText;
    this.name = name;
    this.time = time;
    this.tvMsgSys = tvMsgSys;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLikeCollectImgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLikeCollectImgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attachment is done
    // separately below, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_message_like_collect_img_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLikeCollectImgHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The twelve lookups run top to bottom. The first one that returns null records its field name
    // and breaks out, so later views are not searched and only one missing view is reported.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        missingId = "age";
        break missingId;
      }

      id = R.id.breed;
      TextView breed = rootView.findViewById(id);
      if (breed == null) {
        missingId = "breed";
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = rootView.findViewById(id);
      if (constellation == null) {
        missingId = "constellation";
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        missingId = "header";
        break missingId;
      }

      id = R.id.ic_header;
      CircleImageView icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        missingId = "icHeader";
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ItemMessageLikeCollectImgHeaderBinding((RelativeLayout) rootView, age, breed,
          constellation, header, icHeader, like, llHeader, llText, name, time, tvMsgSys, tvName);
    }
    // For example, a layout without R.id.tv_msg_sys produces a message ending in tvMsgSys.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
