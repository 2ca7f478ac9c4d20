/*
 * Binds the new password screen: a linear-layout root with a modify button, a password input, a
 * show-password icon and an included toolbar. inflate builds the tree and passes it to bind, which
 * resolves the children by id in order. The include is wrapped by CustomToolbarBinding.bind and
 * kept as a nested binding. The first absent view ends binding with a NullPointerException naming
 * it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityInputNewPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final EditText edtInputNewPsw;

  /**
   * Nested toolbar binding; its children are reached through this field rather than directly on
   * this class.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivShowPsw;

  private ActivityInputNewPswBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull EditText edtInputNewPsw, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull ImageView ivShowPsw) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.edtInputNewPsw = edtInputNewPsw;
    this.includeTopTitle = includeTopTitle;
    this.ivShowPsw = ivShowPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNewPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNewPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_input_new_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNewPswBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Order is btnModify, edtInputNewPsw, includeTopTitle, ivShowPsw; if both the button and the
    // icon are absent, btnModify is reported.
    missingId: {
      missingId = "btnModify";
      Button btnModify = rootView.findViewById(R.id.btn_modify);
      if (btnModify == null) {
        break missingId;
      }
      missingId = "edtInputNewPsw";
      EditText edtInputNewPsw = rootView.findViewById(R.id.edt_input_new_psw);
      if (edtInputNewPsw == null) {
        break missingId;
      }
      missingId = "includeTopTitle";
      // Fetched as a plain View and wrapped by CustomToolbarBinding.bind next.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // An exception from the toolbar bind propagates from here, so ivShowPsw is never checked in
      // that case.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      missingId = "ivShowPsw";
      ImageView ivShowPsw = rootView.findViewById(R.id.iv_show_psw);
      if (ivShowPsw == null) {
        break missingId;
      }
      // Requires the root to be a LinearLayout, else ClassCastException.
      return new ActivityInputNewPswBinding((LinearLayout) rootView, btnModify, edtInputNewPsw,
          binding_includeTopTitle, ivShowPsw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
