/*
 * Binds the activity_set_password layout to typed final fields: a button, two text views and the
 * binding of an included toolbar. Callers inflate through either inflate overload or pass an
 * existing tree to bind. bind checks four lookups in a fixed order before the private constructor
 * runs. Any failure ends in one NullPointerException that names the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  /**
   * Wraps the included toolbar so its inner views are reached through a CustomToolbarBinding.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final TextView tvPasswordVerify;

  @NonNull
  public final TextView tvPhoneOld;

  /**
   * Private; bind is the only caller, and it passes nothing it has not found.
   */
  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePhone, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull TextView tvPasswordVerify, @NonNull TextView tvPhoneOld) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.includeTopTitle = includeTopTitle;
    this.tvPasswordVerify = tvPasswordVerify;
    this.tvPhoneOld = tvPhoneOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; the addView below attaches
    // when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_change_phone;
      missingName = "btnChangePhone";
      // Because the result is assigned to a Button, a view of another type under this ID throws
      // ClassCastException here.
      Button btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      missingName = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Created mid-sequence, so a later missing text view discards this nested binding along with
      // the partial result.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.tv_password_verify;
      missingName = "tvPasswordVerify";
      TextView tvPasswordVerify = rootView.findViewById(id);
      if (tvPasswordVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_old;
      missingName = "tvPhoneOld";
      TextView tvPhoneOld = rootView.findViewById(id);
      if (tvPhoneOld == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after every lookup succeeds.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnChangePhone,
          binding_includeTopTitle, tvPasswordVerify, tvPhoneOld);
    }
    // For example, a tree with the button, toolbar and tv_password_verify but no tv_phone_old
    // passes three checks and reports "Missing required view with ID: tvPhoneOld".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
