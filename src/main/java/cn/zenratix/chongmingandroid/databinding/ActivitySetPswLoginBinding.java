/*
 * Binds the activity_set_psw_login layout to typed final fields: a confirm button, a password
 * input, an image view, a linear layout and the binding of an included toolbar. Callers inflate
 * through either overload or pass an existing tree to bind. bind resolves five views in order and
 * wraps the include in a LoginToolbarBinding. The private constructor is reached only when all
 * five are found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivitySetPswLoginBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout after every lookup passes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtInputPsw;

  /**
   * Unlike the other bindings shown, this include is wrapped as a LoginToolbarBinding, so the
   * included layout must satisfy that binding.
   */
  @NonNull
  public final LoginToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivShowPsw;

  @NonNull
  public final LinearLayout llPsw;

  /**
   * Private; bind supplies each argument only after finding it.
   */
  private ActivitySetPswLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtInputPsw, @NonNull LoginToolbarBinding includeTopTitle,
      @NonNull ImageView ivShowPsw, @NonNull LinearLayout llPsw) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtInputPsw = edtInputPsw;
    this.includeTopTitle = includeTopTitle;
    this.ivShowPsw = ivShowPsw;
    this.llPsw = llPsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching, if requested, is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_psw_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPswLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_confirm;
      missingName = "btnConfirm";
      // A view under this ID that is not a Button throws ClassCastException at this typed
      // assignment.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_input_psw;
      missingName = "edtInputPsw";
      EditText edtInputPsw = rootView.findViewById(id);
      if (edtInputPsw == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      missingName = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Made before iv_show_psw and ll_psw are checked, and dropped if either is missing.
      LoginToolbarBinding binding_includeTopTitle = LoginToolbarBinding.bind(includeTopTitle);

      id = R.id.iv_show_psw;
      missingName = "ivShowPsw";
      ImageView ivShowPsw = rootView.findViewById(id);
      if (ivShowPsw == null) {
        break missingId;
      }

      id = R.id.ll_psw;
      missingName = "llPsw";
      LinearLayout llPsw = rootView.findViewById(id);
      if (llPsw == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after the
      // lookups.
      return new ActivitySetPswLoginBinding((RelativeLayout) rootView, btnConfirm, edtInputPsw,
          binding_includeTopTitle, ivShowPsw, llPsw);
    }
    // For example, a tree missing only ll_psw passes four checks and reports "Missing required
    // view with ID: llPsw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
