/*
 * Binds the dialog_confirm_refund layout, a LinearLayout root with cancel and refund TextViews.
 * inflate calls bind, which finds both views by id before the private constructor stores them.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogConfirmRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRefund;

  private DialogConfirmRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_confirm_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRefundBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // tvCancel is checked before tvRefund, so when both are missing the exception names only
    // tvCancel.
    missingId: {
      id = R.id.tvCancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      missingId = "tvRefund";
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      // Both views are non-null here; a root that is not a LinearLayout fails this cast.
      return new DialogConfirmRefundBinding((LinearLayout) rootView, tvCancel, tvRefund);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
