/*
 * Binds the logistics message header layout, whose root is a LinearLayout, to typed references for
 * its eleven child views that have ids. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both routes end in bind, which
 * resolves each child once and passes them all to the private constructor. The resulting object
 * holds only final references and does no work after construction, so it can be kept for as long
 * as the inflated view is in use.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is non-null
 * once an instance exists, since bind throws before constructing if any lookup fails.
 */
public final class ViewLogisticsMessageHeaderBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts it to LinearLayout, so
   * the layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLogisticsMessageHeaderAddressDivider;

  @NonNull
  public final FrameLayout flLogisticsMessageHeaderAddressDot;

  @NonNull
  public final FrameLayout flLogisticsMessageHeaderOrderIdCopy;

  @NonNull
  public final ImageView ivLogisticsMessageHeader;

  @NonNull
  public final TextView tvLogisticsMessageHeaderAddress;

  @NonNull
  public final TextView tvLogisticsMessageHeaderAddressName;

  @NonNull
  public final TextView tvLogisticsMessageHeaderAddressTel;

  @NonNull
  public final TextView tvLogisticsMessageHeaderCompany;

  @NonNull
  public final TextView tvLogisticsMessageHeaderId;

  @NonNull
  public final TextView tvLogisticsMessageHeaderName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLogisticsItemMessageHeaderDividerBottom;

  /**
   * Stores the references unchanged and performs no null checks of its own. It relies on bind
   * having verified every lookup before calling it.
   */
  private ViewLogisticsMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLogisticsMessageHeaderAddressDivider,
      @NonNull FrameLayout flLogisticsMessageHeaderAddressDot,
      @NonNull FrameLayout flLogisticsMessageHeaderOrderIdCopy,
      @NonNull ImageView ivLogisticsMessageHeader, @NonNull TextView tvLogisticsMessageHeaderAddress,
      @NonNull TextView tvLogisticsMessageHeaderAddressName,
      @NonNull TextView tvLogisticsMessageHeaderAddressTel,
      @NonNull TextView tvLogisticsMessageHeaderCompany,
      @NonNull TextView tvLogisticsMessageHeaderId, @NonNull TextView tvLogisticsMessageHeaderName,
      @NonNull View viewLogisticsItemMessageHeaderDividerBottom) {
    this.rootView = rootView;
    this.flLogisticsMessageHeaderAddressDivider = flLogisticsMessageHeaderAddressDivider;
    this.flLogisticsMessageHeaderAddressDot = flLogisticsMessageHeaderAddressDot;
    this.flLogisticsMessageHeaderOrderIdCopy = flLogisticsMessageHeaderOrderIdCopy;
    this.ivLogisticsMessageHeader = ivLogisticsMessageHeader;
    this.tvLogisticsMessageHeaderAddress = tvLogisticsMessageHeaderAddress;
    this.tvLogisticsMessageHeaderAddressName = tvLogisticsMessageHeaderAddressName;
    this.tvLogisticsMessageHeaderAddressTel = tvLogisticsMessageHeaderAddressTel;
    this.tvLogisticsMessageHeaderCompany = tvLogisticsMessageHeaderCompany;
    this.tvLogisticsMessageHeaderId = tvLogisticsMessageHeaderId;
    this.tvLogisticsMessageHeaderName = tvLogisticsMessageHeaderName;
    this.viewLogisticsItemMessageHeaderDividerBottom = viewLogisticsItemMessageHeaderDividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticsMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticsMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attachToParent is true, so the returned view is the
    // layout root itself rather than the parent. The parent, when given, still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.view_logistics_message_header, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root is already added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ViewLogisticsMessageHeaderBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one not found ends the block and is reported.
    int id;
    // Holds the field name, not the resource name, of the view being looked up. For example, a
    // missing R.id.fl_logistics_message_header_address_dot yields the message "Missing required
    // view with ID: flLogisticsMessageHeaderAddressDot".
    String missingId;
    missingId: {
      id = R.id.fl_logistics_message_header_address_divider;
      missingId = "flLogisticsMessageHeaderAddressDivider";
      FrameLayout flLogisticsMessageHeaderAddressDivider = rootView.findViewById(id);
      if (flLogisticsMessageHeaderAddressDivider == null) {
        break missingId;
      }

      id = R.id.fl_logistics_message_header_address_dot;
      missingId = "flLogisticsMessageHeaderAddressDot";
      FrameLayout flLogisticsMessageHeaderAddressDot = rootView.findViewById(id);
      if (flLogisticsMessageHeaderAddressDot == null) {
        break missingId;
      }

      id = R.id.fl_logistics_message_header_order_id_copy;
      missingId = "flLogisticsMessageHeaderOrderIdCopy";
      FrameLayout flLogisticsMessageHeaderOrderIdCopy = rootView.findViewById(id);
      if (flLogisticsMessageHeaderOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.iv_logistics_message_header;
      missingId = "ivLogisticsMessageHeader";
      ImageView ivLogisticsMessageHeader = rootView.findViewById(id);
      if (ivLogisticsMessageHeader == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_header_address;
      missingId = "tvLogisticsMessageHeaderAddress";
      TextView tvLogisticsMessageHeaderAddress = rootView.findViewById(id);
      if (tvLogisticsMessageHeaderAddress == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_header_address_name;
      missingId = "tvLogisticsMessageHeaderAddressName";
      TextView tvLogisticsMessageHeaderAddressName = rootView.findViewById(id);
      if (tvLogisticsMessageHeaderAddressName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_header_address_tel;
      missingId = "tvLogisticsMessageHeaderAddressTel";
      TextView tvLogisticsMessageHeaderAddressTel = rootView.findViewById(id);
      if (tvLogisticsMessageHeaderAddressTel == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_header_company;
      missingId = "tvLogisticsMessageHeaderCompany";
      TextView tvLogisticsMessageHeaderCompany = rootView.findViewById(id);
      if (tvLogisticsMessageHeaderCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_header_id;
      missingId = "tvLogisticsMessageHeaderId";
      TextView tvLogisticsMessageHeaderId = rootView.findViewById(id);
      if (tvLogisticsMessageHeaderId == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_header_name;
      missingId = "tvLogisticsMessageHeaderName";
      TextView tvLogisticsMessageHeaderName = rootView.findViewById(id);
      if (tvLogisticsMessageHeaderName == null) {
        break missingId;
      }

      id = R.id.view_logistics_item_message_header_divider_bottom;
      missingId = "viewLogisticsItemMessageHeaderDividerBottom";
      View viewLogisticsItemMessageHeaderDividerBottom = rootView.findViewById(id);
      if (viewLogisticsItemMessageHeaderDividerBottom == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at runtime. A root of another type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ViewLogisticsMessageHeaderBinding((LinearLayout) rootView,
          flLogisticsMessageHeaderAddressDivider, flLogisticsMessageHeaderAddressDot,
          flLogisticsMessageHeaderOrderIdCopy, ivLogisticsMessageHeader,
          tvLogisticsMessageHeaderAddress, tvLogisticsMessageHeaderAddressName,
          tvLogisticsMessageHeaderAddressTel, tvLogisticsMessageHeaderCompany,
          tvLogisticsMessageHeaderId, tvLogisticsMessageHeaderName,
          viewLogisticsItemMessageHeaderDividerBottom);
    }
    // Reached only through a break, so missingId names the first view not found in the lookup
    // order above. Views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
