/*
 * Binds the old password screen: a linear-layout root with a modify button, a password input, a
 * show-password icon and an included toolbar. inflate builds the activity_input_old_psw tree and
 * calls bind, which resolves the children by id in order and wraps the include in
 * CustomToolbarBinding.bind. It looks up the same ids and fields as ActivityInputNewPswBinding, so
 * this layout must define btn_modify, edt_input_new_psw, includeTopTitle and iv_show_psw too. The
 * first absent view ends binding with a NullPointerException naming it.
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

public final class ActivityInputOldPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  /**
   * Named edtInputNewPsw because bind reads it from the id edt_input_new_psw, even in this layout.
   */
  @NonNull
  public final EditText edtInputNewPsw;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivShowPsw;

  private ActivityInputOldPswBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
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
  public static ActivityInputOldPswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOldPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below attaches it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_old_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputOldPswBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its name in missingId.
    String missingId;
    // Order is btnModify, edtInputNewPsw, includeTopTitle, ivShowPsw; a root missing the input and
    // the icon reports edtInputNewPsw.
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
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // A failure inside the toolbar bind propagates from here, before ivShowPsw is looked up.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      missingId = "ivShowPsw";
      ImageView ivShowPsw = rootView.findViewById(R.id.iv_show_psw);
      if (ivShowPsw == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityInputOldPswBinding((LinearLayout) rootView, btnModify, edtInputNewPsw,
          binding_includeTopTitle, ivShowPsw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
