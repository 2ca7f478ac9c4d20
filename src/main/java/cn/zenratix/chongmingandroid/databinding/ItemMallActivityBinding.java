/*
 * Binds a list item to its ConstraintLayout root and four required children: three TextViews and a
 * plain View. Callers inflate the layout or bind an existing root, and bind checks each id in turn
 * before constructing the object. Because the fields are final and set only after those checks,
 * they stay non-null for the binding's whole life.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductDetailReceive;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  private ItemMallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductDetailReceive, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvProductDetailReceive = tvProductDetailReceive;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_mall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_product_detail_receive;
      missingId = "tvProductDetailReceive";
      TextView tvProductDetailReceive = rootView.findViewById(id);
      if (tvProductDetailReceive == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      missingId = "viewSpace";
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a cast.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root class makes this cast throw
      // ClassCastException.
      return new ItemMallActivityBinding((ConstraintLayout) rootView, tvProductDetailReceive,
          tvStatus, tvTitle, viewSpace);
    }
    // Example: a layout without tvStatus fails after tvProductDetailReceive is found, with the
    // message "Missing required view with ID: tvStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
