/*
 * Holds typed references to the views of R.layout.activity_apply_refund. The layout can be built
 * in two ways: inflate creates it and passes its root to bind, or bind wraps a view tree that
 * already exists. bind looks up each view in a fixed order and stops at the first one that is
 * absent, so an instance exists only when every lookup succeeded. The included toolbar is kept as
 * a nested CustomToolbarBinding rather than as a bare view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ActivityApplyRefundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clShopItem;

  public final CustomToolbarBinding includeTopTitle;

  public final ImageView ivGoodsCover;

  public final ImageView ivIcon1;

  public final ImageView ivIcon2;

  public final RelativeLayout rlMoney;

  public final RelativeLayout rlMoneyAndGoods;

  public final RCRelativeLayout rlRound;

  public final TextView tvDesc;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ActivityApplyRefundBinding(ConstraintLayout rootView, ConstraintLayout clShopItem,
      CustomToolbarBinding includeTopTitle, ImageView ivGoodsCover, ImageView ivIcon1,
      ImageView ivIcon2, RelativeLayout rlMoney, RelativeLayout rlMoneyAndGoods,
      RCRelativeLayout rlRound, TextView tvDesc, TextView tvLabel1, TextView tvLabel2,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clShopItem = clShopItem;
    this.includeTopTitle = includeTopTitle;
    this.ivGoodsCover = ivGoodsCover;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.rlMoney = rlMoney;
    this.rlMoneyAndGoods = rlMoneyAndGoods;
    this.rlRound = rlRound;
    this.tvDesc = tvDesc;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout_ attributes into layout params,
   * and nothing is attached.
   */
  public static ActivityApplyRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here lets the parent still supply layout params for the root, while attaching
    // is done below by hand; parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplyRefundBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "clShopItem";
      // findViewById searches rootView and all its descendants, and returns null when no view
      // carries the id.
      ConstraintLayout clShopItem = rootView.findViewById(R.id.clShopItem);
      if (clShopItem == null) {
        break missingId;
      }

      missingId = "includeTopTitle";
      // Fetched as a plain View because the next step wraps it in its own binding; a miss stops
      // the lookups before that wrapping is attempted.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "ivGoodsCover";
      ImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "ivIcon1";
      ImageView ivIcon1 = rootView.findViewById(R.id.ivIcon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "ivIcon2";
      ImageView ivIcon2 = rootView.findViewById(R.id.ivIcon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      missingId = "rlMoney";
      RelativeLayout rlMoney = rootView.findViewById(R.id.rlMoney);
      if (rlMoney == null) {
        break missingId;
      }

      missingId = "rlMoneyAndGoods";
      RelativeLayout rlMoneyAndGoods = rootView.findViewById(R.id.rlMoneyAndGoods);
      if (rlMoneyAndGoods == null) {
        break missingId;
      }

      missingId = "rlRound";
      RCRelativeLayout rlRound = rootView.findViewById(R.id.rlRound);
      if (rlRound == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLabel1";
      TextView tvLabel1 = rootView.findViewById(R.id.tvLabel1);
      if (tvLabel1 == null) {
        break missingId;
      }

      missingId = "tvLabel2";
      TextView tvLabel2 = rootView.findViewById(R.id.tvLabel2);
      if (tvLabel2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, clShopItem,
          binding_includeTopTitle, ivGoodsCover, ivIcon1, ivIcon2, rlMoney, rlMoneyAndGoods,
          rlRound, tvDesc, tvLabel1, tvLabel2, tvTitle);
    }
    // Reached only through a break, so missingId names the first absent field: a layout lacking
    // tvDesc yields "Missing required view with ID: tvDesc", and the checks after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
