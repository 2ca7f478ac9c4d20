/*
 * Binds the category text item, a layout whose root is a single TextView. Inflate builds it from
 * the layout resource, and bind checks for the required ID before wrapping it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemCategoryTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemCategoryTv;

  private ItemCategoryTextBinding(@NonNull TextView rootView, @NonNull TextView itemCategoryTv) {
    this.rootView = rootView;
    this.itemCategoryTv = itemCategoryTv;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below.
    View root = inflater.inflate(R.layout.item_category_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTextBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can match only the root itself. itemCategoryTv
    // and getRoot therefore return the same view, and the lookup fails if the root lacks this ID.
    TextView itemCategoryTv = rootView.findViewById(R.id.item_category_tv);
    if (itemCategoryTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemCategoryTv"));
    }
    return new ItemCategoryTextBinding((TextView) rootView, itemCategoryTv);
  }
}
