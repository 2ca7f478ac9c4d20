/*
 * Binds the login layout R.layout.activity_login, a RelativeLayout root, to fifteen typed child
 * views. These are a phone entry field, a code EditText, a PhoneCode view, eight TextViews and
 * several containers. inflate creates the tree from that layout and always passes the root to
 * bind. bind resolves every id in field order before calling the private constructor. A binding
 * therefore exists only when the whole set was found. getRoot returns the root that bind was
 * given.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.PhoneCode;
import cn.zenratix.chongmingandroid.ui.widget.view.ZpPhoneEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root view handed to bind. It is kept private, and getRoot is the way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZpPhoneEditText edtInputPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * Must be a PhoneCode view. A plain view at R.id.pc_ver_code would fail the cast in bind.
   */
  @NonNull
  public final PhoneCode pcVerCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvCannotCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvLoginWeibo;

  @NonNull
  public final TextView tvPswLogin;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ZpPhoneEditText edtInputPhone, @NonNull EditText etCode, @NonNull ImageView ivClear,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llThirdLogin,
      @NonNull PhoneCode pcVerCode, @NonNull RelativeLayout rlCode, @NonNull TextView tvCannotCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginQq,
      @NonNull TextView tvLoginWechat, @NonNull TextView tvLoginWeibo, @NonNull TextView tvPswLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInputPhone = edtInputPhone;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.llThirdLogin = llThirdLogin;
    this.pcVerCode = pcVerCode;
    this.rlCode = rlCode;
    this.tvCannotCode = tvCannotCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWechat = tvLoginWechat;
    this.tvLoginWeibo = tvLoginWeibo;
    this.tvPswLogin = tvPswLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, with attachment forced off. The
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Fifteen lookups run in field order. A null result stores the field name and breaks out of
    // this labeled block, skipping the remaining lookups and the return. Only the first absent
    // view is reported, even if several are missing.
    missingId: {
      id = R.id.edt_input_phone;
      ZpPhoneEditText edtInputPhone = rootView.findViewById(id);
      if (edtInputPhone == null) {
        missingId = "edtInputPhone";
        break missingId;
      }

      // Here the resource id is camelCase, R.id.etCode, while others such as R.id.edt_input_phone
      // are snake_case. The field names are camelCase in both cases.
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        missingId = "etCode";
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = rootView.findViewById(id);
      if (llThirdLogin == null) {
        missingId = "llThirdLogin";
        break missingId;
      }

      id = R.id.pc_ver_code;
      // The inferred cast to PhoneCode happens inside this call. A view of another class throws
      // ClassCastException before the null check.
      PhoneCode pcVerCode = rootView.findViewById(id);
      if (pcVerCode == null) {
        missingId = "pcVerCode";
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        missingId = "rlCode";
        break missingId;
      }

      id = R.id.tvCannotCode;
      TextView tvCannotCode = rootView.findViewById(id);
      if (tvCannotCode == null) {
        missingId = "tvCannotCode";
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        missingId = "tvGetCode";
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        missingId = "tvLogin";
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

      id = R.id.tv_psw_login;
      TextView tvPswLogin = rootView.findViewById(id);
      if (tvPswLogin == null) {
        missingId = "tvPswLogin";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast to RelativeLayout comes only after all lookups pass. The arguments are
      // positional, and eight of them are TextViews, so swapping two would compile but bind the
      // wrong views.
      return new ActivityLoginBinding((RelativeLayout) rootView, edtInputPhone, etCode, ivClear,
          llInput, llThirdLogin, pcVerCode, rlCode, tvCannotCode, tvGetCode, tvLogin, tvLoginQq,
          tvLoginWechat, tvLoginWeibo, tvPswLogin, tvTitle);
    }
    // Reports the field name, not the resource id. For example, a missing R.id.tv_login_wechat,
    // with every earlier view present, gives "Missing required view with ID: tvLoginWechat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
