/*
 * Binds the popup_coupon_list layout, whose root is a ConstraintLayout, to nine typed child views.
 * These are a nested ConstraintLayout background, a close icon, a ListView, a title, two plain
 * Views, two LinearLayout groups and a RecyclerView. Either inflate overload ends in bind, which
 * checks every id before the private constructor runs, so a built binding never holds a null
 * field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class PopupCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cpBg;

  @NonNull
  public final ImageView cpCloseIcon;

  /**
   * The coupon list is a ListView while the activity content below is a RecyclerView. Each is
   * exposed as its own type, so each takes its own kind of adapter.
   */
  @NonNull
  public final ListView cpCouponList;

  @NonNull
  public final TextView cpTitle;

  /**
   * itemNumberLine and viewSpace are typed as plain View, so bind accepts any widget class under
   * their ids.
   */
  @NonNull
  public final View itemNumberLine;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RecyclerView rvActivityContent;

  @NonNull
  public final View viewSpace;

  private PopupCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBg, @NonNull ImageView cpCloseIcon,
      @NonNull ListView cpCouponList, @NonNull TextView cpTitle, @NonNull View itemNumberLine,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCoupon,
      @NonNull RecyclerView rvActivityContent, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cpBg = cpBg;
    this.cpCloseIcon = cpCloseIcon;
    this.cpCouponList = cpCouponList;
    this.cpTitle = cpTitle;
    this.itemNumberLine = itemNumberLine;
    this.llActivity = llActivity;
    this.llCoupon = llCoupon;
    this.rvActivityContent = rvActivityContent;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view. Any given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.popup_coupon_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponListBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups follow field order, and the first null ends them. For example, if cp_title is
    // missing, cpBg, cpCloseIcon and cpCouponList are found, and the message names cpTitle.
    missingId: {
      ConstraintLayout cpBg = rootView.findViewById(R.id.cp_bg);
      if (cpBg == null) {
        missingId = "cpBg";
        break missingId;
      }

      ImageView cpCloseIcon = rootView.findViewById(R.id.cp_close_icon);
      if (cpCloseIcon == null) {
        missingId = "cpCloseIcon";
        break missingId;
      }

      ListView cpCouponList = rootView.findViewById(R.id.cp_coupon_list);
      if (cpCouponList == null) {
        missingId = "cpCouponList";
        break missingId;
      }

      TextView cpTitle = rootView.findViewById(R.id.cp_title);
      if (cpTitle == null) {
        missingId = "cpTitle";
        break missingId;
      }

      View itemNumberLine = rootView.findViewById(R.id.item_number_line);
      if (itemNumberLine == null) {
        missingId = "itemNumberLine";
        break missingId;
      }

      // The ids from here on are camelCase in the layout, so these lookups use R.id names
      // identical to the field names, unlike the snake_case ids above.
      LinearLayout llActivity = rootView.findViewById(R.id.llActivity);
      if (llActivity == null) {
        missingId = "llActivity";
        break missingId;
      }

      LinearLayout llCoupon = rootView.findViewById(R.id.llCoupon);
      if (llCoupon == null) {
        missingId = "llCoupon";
        break missingId;
      }

      RecyclerView rvActivityContent = rootView.findViewById(R.id.rvActivityContent);
      if (rvActivityContent == null) {
        missingId = "rvActivityContent";
        break missingId;
      }

      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException unless the
      // inflated root is a ConstraintLayout.
      return new PopupCouponListBinding((ConstraintLayout) rootView, cpBg, cpCloseIcon,
          cpCouponList, cpTitle, itemNumberLine, llActivity, llCoupon, rvActivityContent, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
