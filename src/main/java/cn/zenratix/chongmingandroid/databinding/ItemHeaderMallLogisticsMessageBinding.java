/*
 * Binds the item_header_mall_logistics_message layout, a FrameLayout root containing one
 * MallLogisticsMessageHeaderView from the shop view package. Inflate hands the new tree to bind.
 * Bind requires that single child and fails with a NullPointerException naming
 * itemLogisticsMessageHeader when it is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallLogisticsMessageHeaderView;

public final class ItemHeaderMallLogisticsMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MallLogisticsMessageHeaderView itemLogisticsMessageHeader;

  private ItemHeaderMallLogisticsMessageBinding(@NonNull FrameLayout rootView,
      @NonNull MallLogisticsMessageHeaderView itemLogisticsMessageHeader) {
    this.rootView = rootView;
    this.itemLogisticsMessageHeader = itemLogisticsMessageHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout parameters only; attaching is a separate step so the
    // inflater is always told false.
    View root = inflater.inflate(R.layout.item_header_mall_logistics_message, parent, false);
    // Requires a non-null parent when attaching, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMallLogisticsMessageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The view under this ID must be a MallLogisticsMessageHeaderView, otherwise the implicit
      // cast on assignment throws ClassCastException.
      MallLogisticsMessageHeaderView itemLogisticsMessageHeader =
          rootView.findViewById(R.id.item_logistics_message_header);
      if (itemLogisticsMessageHeader == null) {
        missingId = "itemLogisticsMessageHeader";
        break missingId;
      }

      // Built only when the header view was found; the root must be a FrameLayout for the cast to
      // succeed.
      return new ItemHeaderMallLogisticsMessageBinding((FrameLayout) rootView,
          itemLogisticsMessageHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
