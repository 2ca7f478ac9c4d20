/*
 * Exposes the seven child views of the view_product_list_item layout as final fields under a
 * RelativeLayout root: a RoundedImageView from the makeramen library and six TextViews. The
 * inflate overloads build a fresh tree on each call. bind resolves each child once, so callers can
 * keep the binding and reuse the fields without repeating lookups. bind fails with an exception
 * naming the first child it cannot find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewProductListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its type narrowed to RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivMallProductListItem;

  @NonNull
  public final TextView tvGroupTip;

  @NonNull
  public final TextView tvMallProductListItem;

  @NonNull
  public final TextView tvMallProductListItemCount;

  @NonNull
  public final TextView tvMallProductListItemPrice;

  @NonNull
  public final TextView tvMallProductListItemProperty;

  @NonNull
  public final TextView tvMallProductListItemStatus;

  private ViewProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivMallProductListItem, @NonNull TextView tvGroupTip,
      @NonNull TextView tvMallProductListItem, @NonNull TextView tvMallProductListItemCount,
      @NonNull TextView tvMallProductListItemPrice, @NonNull TextView tvMallProductListItemProperty,
      @NonNull TextView tvMallProductListItemStatus) {
    this.rootView = rootView;
    this.ivMallProductListItem = ivMallProductListItem;
    this.tvGroupTip = tvGroupTip;
    this.tvMallProductListItem = tvMallProductListItem;
    this.tvMallProductListItemCount = tvMallProductListItemCount;
    this.tvMallProductListItemPrice = tvMallProductListItemPrice;
    this.tvMallProductListItemProperty = tvMallProductListItemProperty;
    this.tvMallProductListItemStatus = tvMallProductListItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The attach flag is applied by hand below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss, whose field name becomes the
      // exception message.
      id = R.id.iv_mall_product_list_item;
      RoundedImageView ivMallProductListItem = rootView.findViewById(id);
      if (ivMallProductListItem == null) {
        missingId = "ivMallProductListItem";
        break missingId;
      }

      // Reported names are field names, not resource entries: R.id.tv_mall_product_list_item_price
      // reports as tvMallProductListItemPrice, while R.id.tvGroupTip reports unchanged.
      id = R.id.tvGroupTip;
      TextView tvGroupTip = rootView.findViewById(id);
      if (tvGroupTip == null) {
        missingId = "tvGroupTip";
        break missingId;
      }

      id = R.id.tv_mall_product_list_item;
      TextView tvMallProductListItem = rootView.findViewById(id);
      if (tvMallProductListItem == null) {
        missingId = "tvMallProductListItem";
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_count;
      TextView tvMallProductListItemCount = rootView.findViewById(id);
      if (tvMallProductListItemCount == null) {
        missingId = "tvMallProductListItemCount";
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_price;
      TextView tvMallProductListItemPrice = rootView.findViewById(id);
      if (tvMallProductListItemPrice == null) {
        missingId = "tvMallProductListItemPrice";
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_property;
      TextView tvMallProductListItemProperty = rootView.findViewById(id);
      if (tvMallProductListItemProperty == null) {
        missingId = "tvMallProductListItemProperty";
        break missingId;
      }

      id = R.id.tv_mall_product_list_item_status;
      TextView tvMallProductListItemStatus = rootView.findViewById(id);
      if (tvMallProductListItemStatus == null) {
        missingId = "tvMallProductListItemStatus";
        break missingId;
      }

      // Built only after all seven lookups succeed. A root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new ViewProductListItemBinding((RelativeLayout) rootView, ivMallProductListItem,
          tvGroupTip, tvMallProductListItem, tvMallProductListItemCount, tvMallProductListItemPrice,
          tvMallProductListItemProperty, tvMallProductListItemStatus);
    }
    // With both tv_mall_product_list_item_count and tv_mall_product_list_item_status absent, the
    // message ends in tvMallProductListItemCount, the earlier of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
