/*
 * Binds a header layout to ten required child views and exposes each as a final field; they
 * include a CircleImageView and two nested LinearLayouts. inflate creates the view tree and
 * delegates to bind. bind alone validates that tree, checking the ten ids in a fixed sequence and
 * refusing to build a partly filled binding. Because the constructor is private, any instance a
 * caller holds has passed that check.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemLittleManagerPetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm1;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView icHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, and only after every argument has been checked against null,
   * so later code needs no null guards on these fields.
   */
  private ItemLittleManagerPetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm1, @NonNull TextView content, @NonNull CircleImageView icHeader,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llText, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.confirm1 = confirm1;
    this.content = content;
    this.icHeader = icHeader;
    this.llHeader = llHeader;
    this.llText = llText;
    this.name = name;
    this.time = time;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleManagerPetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleManagerPetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done below by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_little_manager_pet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleManagerPetHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.confirm1;
      missingId = "confirm1";
      TextView confirm1 = rootView.findViewById(id);
      if (confirm1 == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic_header;
      missingId = "icHeader";
      // findViewById is generic, so assigning to CircleImageView casts implicitly. A view of
      // another class carrying this id throws ClassCastException here, rather than being reported
      // as missing.
      CircleImageView icHeader = rootView.findViewById(id);
      if (icHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_text;
      missingId = "llText";
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments follow the lookup order above, which matches the constructor's parameter list.
      // Reordering either one would put views into the wrong fields without any error, since seven
      // of them share the TextView type.
      return new ItemLittleManagerPetHeaderBinding((LinearLayout) rootView, confirm1, content,
          icHeader, llHeader, llText, name, time, tvName, tvTime, tvType);
    }
    // Example: if ll_text is absent, confirm1 through llHeader resolve first and the message ends
    // in "llText". name and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
