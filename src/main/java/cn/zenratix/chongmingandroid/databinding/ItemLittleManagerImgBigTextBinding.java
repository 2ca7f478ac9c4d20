/*
 * Wraps one inflated row layout and holds direct references to its six required child views, so
 * callers can set text and images without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or hand an existing root view to
 * bind. bind resolves every child id under the root and builds the object only when all of them
 * are present. Otherwise it throws before any instance exists, so every public field is non-null
 * once an instance is returned.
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

public final class ItemLittleManagerImgBigTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemLittleManagerImgBigTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull View llLine,
      @NonNull LinearLayout llLook, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.llLook = llLook;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleManagerImgBigTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleManagerImgBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params for the
    // root. Attaching, when asked, is done by the explicit addView below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_little_manager_img_big_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleManagerImgBigTextBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_line;
      missingId = "llLine";
      View llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_look;
      missingId = "llLook";
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. Any other root type
      // fails with ClassCastException rather than the missing-view error.
      return new ItemLittleManagerImgBigTextBinding((LinearLayout) rootView, content, image,
          llLine, llLook, time, title);
    }
    // Reached only through a break. For example, if R.id.image is absent, the message ends with
    // "image", and the lookups for llLine and the later ids never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
