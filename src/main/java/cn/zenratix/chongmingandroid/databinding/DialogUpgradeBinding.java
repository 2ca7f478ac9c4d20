/*
 * Gives typed access to the dialog_upgrade layout: a ConstraintLayout root with a LinearLayout,
 * five TextViews and a plain View. Both inflate overloads end in bind, which callers may also use
 * on a root they inflated. bind resolves all seven children in field order, so the layout must
 * contain every one of them, including both llNonForceUpgrade and tvForceUpgrade. A single missing
 * id throws with that field's name.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNonForceUpgrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForceUpgrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShadow;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNonForceUpgrade, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvForceUpgrade,
      @NonNull TextView tvTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.llNonForceUpgrade = llNonForceUpgrade;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvForceUpgrade = tvForceUpgrade;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it without attaching. When attachToParent
    // is true, the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    int id;
    String missingName;
    // missingName is set before each search, so a break carries the name of the view that was not
    // found, e.g. tvForceUpgrade when tv_force_upgrade is absent.
    missingId: {
      id = R.id.ll_non_force_upgrade;
      missingName = "llNonForceUpgrade";
      LinearLayout llNonForceUpgrade = rootView.findViewById(id);
      if (llNonForceUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvContent is resolved with the image picker library's R id, unlike the other fields, which
      // use the app's own ids.
      id = com.ypx.imagepicker.R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_force_upgrade;
      missingName = "tvForceUpgrade";
      TextView tvForceUpgrade = rootView.findViewById(id);
      if (tvForceUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      missingName = "viewShadow";
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, llNonForceUpgrade, tvCancel,
          tvConfirm, tvContent, tvForceUpgrade, tvTitle, viewShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
