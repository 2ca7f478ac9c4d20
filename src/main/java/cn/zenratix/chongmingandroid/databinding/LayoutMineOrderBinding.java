/*
 * Binds the nineteen child views of layout_mine_order under a ConstraintLayout root: six
 * ImageViews, one LinearLayout, five RelativeLayouts and seven TextViews. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing tree to bind. Both paths end
 * in the same sequence of findViewById calls, run in alphabetical field order. The sequence stops
 * at the first missing view and throws with its field name. Otherwise it returns a holder whose
 * public final fields point straight at the found views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutMineOrderBinding implements ViewBinding {
  /**
   * Root of the tree. Every lookup in bind searches only beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the iv_mine_all ID, which the today-knowledge binding also looks up. Each bind searches
   * only its own root, so the two layouts' views stay separate.
   */
  @NonNull
  public final ImageView ivMineAll;

  @NonNull
  public final ImageView ivMineJude;

  @NonNull
  public final ImageView ivMinePay;

  @NonNull
  public final ImageView ivMinePayBack;

  @NonNull
  public final ImageView ivMineReceive;

  @NonNull
  public final ImageView ivMineSend;

  @NonNull
  public final LinearLayout llMineAllOrder;

  @NonNull
  public final RelativeLayout rlMineJude;

  @NonNull
  public final RelativeLayout rlMinePay;

  @NonNull
  public final RelativeLayout rlMinePayBack;

  @NonNull
  public final RelativeLayout rlMineReceive;

  @NonNull
  public final RelativeLayout rlMineSend;

  /**
   * Uses the tv_mine_all ID, shared with the today-knowledge binding in the same way as ivMineAll.
   */
  @NonNull
  public final TextView tvMineAll;

  @NonNull
  public final TextView tvMineAllOrder;

  @NonNull
  public final TextView tvMineJude;

  @NonNull
  public final TextView tvMinePay;

  @NonNull
  public final TextView tvMinePayBack;

  @NonNull
  public final TextView tvMineReceive;

  @NonNull
  public final TextView tvMineSend;

  /**
   * Reached only from bind once all nineteen lookups are non-null. The fields keep these
   * references for the holder's lifetime.
   */
  private LayoutMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMineAll,
      @NonNull ImageView ivMineJude, @NonNull ImageView ivMinePay, @NonNull ImageView ivMinePayBack,
      @NonNull ImageView ivMineReceive, @NonNull ImageView ivMineSend,
      @NonNull LinearLayout llMineAllOrder, @NonNull RelativeLayout rlMineJude,
      @NonNull RelativeLayout rlMinePay, @NonNull RelativeLayout rlMinePayBack,
      @NonNull RelativeLayout rlMineReceive, @NonNull RelativeLayout rlMineSend,
      @NonNull TextView tvMineAll, @NonNull TextView tvMineAllOrder, @NonNull TextView tvMineJude,
      @NonNull TextView tvMinePay, @NonNull TextView tvMinePayBack, @NonNull TextView tvMineReceive,
      @NonNull TextView tvMineSend) {
    this.rootView = rootView;
    this.ivMineAll = ivMineAll;
    this.ivMineJude = ivMineJude;
    this.ivMinePay = ivMinePay;
    this.ivMinePayBack = ivMinePayBack;
    this.ivMineReceive = ivMineReceive;
    this.ivMineSend = ivMineSend;
    this.llMineAllOrder = llMineAllOrder;
    this.rlMineJude = rlMineJude;
    this.rlMinePay = rlMinePay;
    this.rlMinePayBack = rlMinePayBack;
    this.rlMineReceive = rlMineReceive;
    this.rlMineSend = rlMineSend;
    this.tvMineAll = tvMineAll;
    this.tvMineAllOrder = tvMineAllOrder;
    this.tvMineJude = tvMineJude;
    this.tvMinePay = tvMinePay;
    this.tvMinePayBack = tvMinePayBack;
    this.tvMineReceive = tvMineReceive;
    this.tvMineSend = tvMineSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the container's layout params. Attaching
    // is still deferred to the manual addView below.
    View root = inflater.inflate(R.layout.layout_mine_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step assigns one view; a null result names the field and breaks to the throw. The
    // ImageViews come first, then the LinearLayout, the RelativeLayouts and finally the TextViews.
    missingId: {
      id = R.id.iv_mine_all;
      ImageView ivMineAll = rootView.findViewById(id);
      if (ivMineAll == null) {
        missingId = "ivMineAll";
        break missingId;
      }

      id = R.id.ivMineJude;
      ImageView ivMineJude = rootView.findViewById(id);
      if (ivMineJude == null) {
        missingId = "ivMineJude";
        break missingId;
      }

      id = R.id.ivMinePay;
      ImageView ivMinePay = rootView.findViewById(id);
      if (ivMinePay == null) {
        missingId = "ivMinePay";
        break missingId;
      }

      id = R.id.ivMinePayBack;
      ImageView ivMinePayBack = rootView.findViewById(id);
      if (ivMinePayBack == null) {
        missingId = "ivMinePayBack";
        break missingId;
      }

      id = R.id.ivMineReceive;
      ImageView ivMineReceive = rootView.findViewById(id);
      if (ivMineReceive == null) {
        missingId = "ivMineReceive";
        break missingId;
      }

      id = R.id.ivMineSend;
      ImageView ivMineSend = rootView.findViewById(id);
      if (ivMineSend == null) {
        missingId = "ivMineSend";
        break missingId;
      }

      // llMineAllOrder and tvMineAllOrder use camelCase IDs, while ivMineAll and tvMineAll use
      // underscore IDs. Renames in the layout must keep whichever form each lookup names.
      id = R.id.llMineAllOrder;
      LinearLayout llMineAllOrder = rootView.findViewById(id);
      if (llMineAllOrder == null) {
        missingId = "llMineAllOrder";
        break missingId;
      }

      // The five RelativeLayouts are found before any TextView. So a missing rlMineSend is
      // reported even when tvMineSend is absent too.
      id = R.id.rlMineJude;
      RelativeLayout rlMineJude = rootView.findViewById(id);
      if (rlMineJude == null) {
        missingId = "rlMineJude";
        break missingId;
      }

      id = R.id.rlMinePay;
      RelativeLayout rlMinePay = rootView.findViewById(id);
      if (rlMinePay == null) {
        missingId = "rlMinePay";
        break missingId;
      }

      id = R.id.rlMinePayBack;
      RelativeLayout rlMinePayBack = rootView.findViewById(id);
      if (rlMinePayBack == null) {
        missingId = "rlMinePayBack";
        break missingId;
      }

      id = R.id.rlMineReceive;
      RelativeLayout rlMineReceive = rootView.findViewById(id);
      if (rlMineReceive == null) {
        missingId = "rlMineReceive";
        break missingId;
      }

      id = R.id.rlMineSend;
      RelativeLayout rlMineSend = rootView.findViewById(id);
      if (rlMineSend == null) {
        missingId = "rlMineSend";
        break missingId;
      }

      // Only views of type TextView or a subclass fit here. A view of another class under
      // tv_mine_all throws ClassCastException at this assignment rather than being reported as
      // missing.
      id = R.id.tv_mine_all;
      TextView tvMineAll = rootView.findViewById(id);
      if (tvMineAll == null) {
        missingId = "tvMineAll";
        break missingId;
      }

      id = R.id.tvMineAllOrder;
      TextView tvMineAllOrder = rootView.findViewById(id);
      if (tvMineAllOrder == null) {
        missingId = "tvMineAllOrder";
        break missingId;
      }

      id = R.id.tvMineJude;
      TextView tvMineJude = rootView.findViewById(id);
      if (tvMineJude == null) {
        missingId = "tvMineJude";
        break missingId;
      }

      id = R.id.tvMinePay;
      TextView tvMinePay = rootView.findViewById(id);
      if (tvMinePay == null) {
        missingId = "tvMinePay";
        break missingId;
      }

      id = R.id.tvMinePayBack;
      TextView tvMinePayBack = rootView.findViewById(id);
      if (tvMinePayBack == null) {
        missingId = "tvMinePayBack";
        break missingId;
      }

      id = R.id.tvMineReceive;
      TextView tvMineReceive = rootView.findViewById(id);
      if (tvMineReceive == null) {
        missingId = "tvMineReceive";
        break missingId;
      }

      id = R.id.tvMineSend;
      TextView tvMineSend = rootView.findViewById(id);
      if (tvMineSend == null) {
        missingId = "tvMineSend";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not the androidx ConstraintLayout.
      return new LayoutMineOrderBinding((ConstraintLayout) rootView, ivMineAll, ivMineJude,
          ivMinePay, ivMinePayBack, ivMineReceive, ivMineSend, llMineAllOrder, rlMineJude,
          rlMinePay, rlMinePayBack, rlMineReceive, rlMineSend, tvMineAll, tvMineAllOrder,
          tvMineJude, tvMinePay, tvMinePayBack, tvMineReceive, tvMineSend);
    }
    // Example: a tree lacking ivMinePay fails here with "Missing required view with ID:
    // ivMinePay". The lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
