/*
 * Binds the six child views of the item_edit_department_img_text layout, under a LinearLayout
 * root, to final fields for direct use. inflate builds the layout and passes its root to bind.
 * bind resolves the children by id in field order and throws, naming the first one it cannot find.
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

public final class ItemEditDepartmentImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so any view type carrying ll_line satisfies bind.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private ItemEditDepartmentImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull View llLine,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.time = time;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDepartmentImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDepartmentImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only shapes the root's layout params;
    // attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.item_edit_department_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDepartmentImgTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "content";
      // The content and tv_content ids come from other packages' R classes, while the rest come
      // from this app's R.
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
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast to LinearLayout here, so a
      // root of a different type throws ClassCastException.
      return new ItemEditDepartmentImgTextBinding((LinearLayout) rootView, content, image, llLine,
          time, title, tvContent);
    }
    // missingId names the field, not the layout id: a missing ll_line reports "llLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
