/*
 * Binds the activity_set_phone layout to three final fields: a button, a text view and the binding
 * of an included toolbar. Both inflate overloads route the inflated root into bind. bind resolves
 * the views in order and calls the private constructor only once all are present.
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

public final class ActivitySetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final TextView tvPhoneOld;

  /**
   * Only bind constructs instances, after each argument has been found.
   */
  private ActivitySetPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePhone,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull TextView tvPhoneOld) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.includeTopTitle = includeTopTitle;
    this.tvPhoneOld = tvPhoneOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by the addView below, which throws
    // NullPointerException if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.activity_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_change_phone;
      missingName = "btnChangePhone";
      // A non-Button view under this ID makes this assignment throw ClassCastException.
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
      // The nested binding is made before tv_phone_old is checked and is dropped if that check
      // fails.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.tv_phone_old;
      missingName = "tvPhoneOld";
      TextView tvPhoneOld = rootView.findViewById(id);
      if (tvPhoneOld == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ActivitySetPhoneBinding((LinearLayout) rootView, btnChangePhone,
          binding_includeTopTitle, tvPhoneOld);
    }
    // For example, a tree lacking tv_phone_old passes two checks and reports "Missing required
    // view with ID: tvPhoneOld".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
