/*
 * Binds the views of the item_shop_address layout, whose root is a RelativeLayout. inflate builds
 * the tree and passes its root to bind. bind looks up an edit icon, a name container, four text
 * views and a spacer view in that order, stopping at the first miss. The result exposes all seven
 * as final fields, and getRoot returns the RelativeLayout.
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

/**
 * Unlike the LinearLayout-rooted items, this binding's root and getRoot type is RelativeLayout, so
 * the layout's top element must be one.
 */
public final class ItemShopAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View viewSpace;

  private ItemShopAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llName, @NonNull TextView tvAddress, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llName = llName;
    this.tvAddress = tvAddress;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the root's layout_ attributes become LayoutParams for
    // parent's type before the optional addView.
    View root = inflater.inflate(R.layout.item_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(R.id.ivEdit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.llName);
      if (llName == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvIcon";
      TextView tvIcon = rootView.findViewById(R.id.tvIcon);
      if (tvIcon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "viewSpace";
      // Checked last, so a layout missing both this view and ivEdit reports "ivEdit", not
      // "viewSpace".
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a non-RelativeLayout root makes this cast throw
      // ClassCastException.
      return new ItemShopAddressBinding((RelativeLayout) rootView, ivEdit, llName, tvAddress,
          tvIcon, tvName, tvPhone, viewSpace);
    }
    // The message joins the fixed prefix with the first missing field name, e.g. "Missing required
    // view with ID: tvPhone" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
