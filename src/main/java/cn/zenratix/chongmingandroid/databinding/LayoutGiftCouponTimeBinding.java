/*
 * Holds direct references to the views of the layout_gift_coupon_time layout, so callers do not
 * repeat findViewById calls. An instance comes either from one of the inflate overloads or from
 * passing an already inflated root to bind. Both paths end in bind, which looks up each of the six
 * children by ID and builds the object only when all are found. All fields are final, so the
 * references stay fixed for the life of the instance.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RoundRelativeLayout;

public final class LayoutGiftCouponTimeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the root to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponGift;

  @NonNull
  public final RoundRelativeLayout rlBottom;

  @NonNull
  public final RoundRelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutGiftCouponTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCouponGift,
      @NonNull RoundRelativeLayout rlBottom, @NonNull RoundRelativeLayout rlContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCouponGift = ivCouponGift;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCouponTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCouponTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that the returned View is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_gift_coupon_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCouponTimeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup can report it.
    String missingId;
    // The block can be left only by a break, because its last statement returns. Every break lands
    // on the throw below, with missingId holding the first name not found, checked in field order
    // from ivClose to tvTitle.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivCouponGift";
      ImageView ivCouponGift = rootView.findViewById(R.id.ivCouponGift);
      if (ivCouponGift == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RoundRelativeLayout rlBottom = rootView.findViewById(R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlContent";
      RoundRelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGiftCouponTimeBinding((ConstraintLayout) rootView, ivClose, ivCouponGift,
          rlBottom, rlContent, rvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
