/*
 * Binds the item_system_information_img_text layout, a LinearLayout root with three TextViews and
 * one ImageView, into final fields. inflate creates the tree and always delegates to bind. bind
 * resolves the views in a fixed order and either returns the complete binding or throws a
 * NullPointerException naming the first missing field.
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

public final class ItemSystemInformationImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSystemInformationImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInformationImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInformationImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The explicit addView attaches it, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_system_information_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInformationImgTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // This ID comes from a library's R class rather than the app's own R. The lookup therefore
      // succeeds only if the layout's content view carries the ID that constant holds.
      id = com.youzan.x5web.R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The remaining three IDs come from the app's R. Each must resolve to a view of the declared
      // type, or the assignment throws ClassCastException.
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      // Reached only when all four views were found. The root itself must be a LinearLayout for
      // the cast to pass.
      return new ItemSystemInformationImgTextBinding((LinearLayout) rootView, content, image, time,
          title);
    }
    // For example, a missing time view produces Missing required view with ID: time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
