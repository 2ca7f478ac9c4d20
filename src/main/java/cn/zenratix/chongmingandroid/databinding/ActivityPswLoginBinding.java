/*
 * Binds the password-login layout to typed references: phone and password inputs with clear and
 * show-password icons, the login button, several text links and labels, a third-party login row
 * and an included toolbar. inflate builds the tree from activity_psw_login, and bind looks up each
 * of fifteen child views by ID in a fixed order. It throws a NullPointerException naming the first
 * one missing, so a returned binding never holds a null reference.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.ZpPhoneEditText;

public final class ActivityPswLoginBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * The phone input is declared with its own EditText-derived type, so the lookup result is cast
   * to that class.
   */
  @NonNull
  public final ZpPhoneEditText edtInputPhone;

  @NonNull
  public final EditText edtInputPsw;

  /**
   * Included toolbar kept as its own binding, so its inner views are reached through this field.
   */
  @NonNull
  public final LoginToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivShowPsw;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvLoginWeibo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerLogin;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityPswLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ZpPhoneEditText edtInputPhone, @NonNull EditText edtInputPsw,
      @NonNull LoginToolbarBinding includeTopTitle, @NonNull ImageView ivClear,
      @NonNull ImageView ivShowPsw, @NonNull LinearLayout llInput, @NonNull LinearLayout llPsw,
      @NonNull LinearLayout llThirdLogin, @NonNull TextView tvForgetPsw,
      @NonNull TextView tvLoginQq, @NonNull TextView tvLoginWechat, @NonNull TextView tvLoginWeibo,
      @NonNull TextView tvTitle, @NonNull TextView tvVerLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtInputPhone = edtInputPhone;
    this.edtInputPsw = edtInputPsw;
    this.includeTopTitle = includeTopTitle;
    this.ivClear = ivClear;
    this.ivShowPsw = ivShowPsw;
    this.llInput = llInput;
    this.llPsw = llPsw;
    this.llThirdLogin = llThirdLogin;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWechat = tvLoginWechat;
    this.tvLoginWeibo = tvLoginWeibo;
    this.tvTitle = tvTitle;
    this.tvVerLogin = tvVerLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. The optional
    // attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_psw_login, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPswLoginBinding bind(@NonNull View rootView) {
    // Reassigned to each resource ID just before its lookup.
    int id;
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // A failed lookup records the field name and breaks out of this labeled block to the throw at
    // the end, skipping the constructor. If ivClear and ivShowPsw were both absent, only ivClear
    // would be named.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      id = R.id.edt_input_phone;
      ZpPhoneEditText edtInputPhone = rootView.findViewById(id);
      if (edtInputPhone == null) {
        missingId = "edtInputPhone";
        break missingId;
      }

      id = R.id.edt_input_psw;
      EditText edtInputPsw = rootView.findViewById(id);
      if (edtInputPsw == null) {
        missingId = "edtInputPsw";
        break missingId;
      }

      // The include's ID returns the included layout's root, which is wrapped only after its null
      // check.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      LoginToolbarBinding binding_includeTopTitle = LoginToolbarBinding.bind(includeTopTitle);

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.iv_show_psw;
      ImageView ivShowPsw = rootView.findViewById(id);
      if (ivShowPsw == null) {
        missingId = "ivShowPsw";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      id = R.id.ll_psw;
      LinearLayout llPsw = rootView.findViewById(id);
      if (llPsw == null) {
        missingId = "llPsw";
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = rootView.findViewById(id);
      if (llThirdLogin == null) {
        missingId = "llThirdLogin";
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = rootView.findViewById(id);
      if (tvForgetPsw == null) {
        missingId = "tvForgetPsw";
        break missingId;
      }

      id = R.id.tv_login_qq;
      TextView tvLoginQq = rootView.findViewById(id);
      if (tvLoginQq == null) {
        missingId = "tvLoginQq";
        break missingId;
      }

      id = R.id.tv_login_wechat;
      TextView tvLoginWechat = rootView.findViewById(id);
      if (tvLoginWechat == null) {
        missingId = "tvLoginWechat";
        break missingId;
      }

      id = R.id.tv_login_weibo;
      TextView tvLoginWeibo = rootView.findViewById(id);
      if (tvLoginWeibo == null) {
        missingId = "tvLoginWeibo";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_ver_login;
      TextView tvVerLogin = rootView.findViewById(id);
      if (tvVerLogin == null) {
        missingId = "tvVerLogin";
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException for a root of
      // any other type.
      return new ActivityPswLoginBinding((RelativeLayout) rootView, btnLogin, edtInputPhone,
          edtInputPsw, binding_includeTopTitle, ivClear, ivShowPsw, llInput, llPsw, llThirdLogin,
          tvForgetPsw, tvLoginQq, tvLoginWechat, tvLoginWeibo, tvTitle, tvVerLogin);
    }
    // Reached only through a break, so missingId is always set. The message carries the field
    // name, such as "tvVerLogin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
