/*
 * Binds the eight child views of item_edit_department_text, under a LinearLayout root, to final
 * fields. Both inflate overloads lead into bind, which resolves each child by id in a fixed order.
 * bind stops at the first missing child and throws with its field name; otherwise it builds the
 * binding through the private constructor. getRoot returns the root typed as LinearLayout.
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

public final class ItemEditDepartmentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * A plain View, so bind accepts any view type for ll_line; the other fields need their declared
   * widget type, or the implicit cast fails.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private ItemEditDepartmentTextBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull View llLine, @NonNull LinearLayout llLook,
      @NonNull LinearLayout llTitle, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.llLook = llLook;
    this.llTitle = llTitle;
    this.time = time;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDepartmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDepartmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies the root's layout params; addView below
    // does the attaching, so bind still gets the layout root.
    View root = inflater.inflate(R.layout.item_edit_department_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDepartmentTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "content";
      // The content id is taken from another package's R class; every other id here comes from
      // this app's R.
      TextView content = rootView.findViewById(com.youzan.x5web.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "llLine";
      View llLine = rootView.findViewById(R.id.ll_line);
      if (llLine == null) {
        break missingId;
      }

      missingId = "llLook";
      LinearLayout llLook = rootView.findViewById(R.id.ll_look);
      if (llLook == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast to LinearLayout throws
      // ClassCastException if the layout's root is of another type.
      return new ItemEditDepartmentTextBinding((LinearLayout) rootView, content, image, llLine,
          llLook, llTitle, time, title, tvTitle);
    }
    // If two views are missing, say ll_look and tv_title, only "llLook" is reported, because the
    // break skips every later lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
