/*
 * Turns the activity_verification layout into typed view references: a RelativeLayout root, an
 * ImageView, a PhoneCode, two RelativeLayouts and five TextViews. Both inflate overloads end in
 * bind, and bind can also take a tree inflated elsewhere. bind looks the children up by id in a
 * fixed order. It builds the object only if all nine are found; otherwise it throws a
 * NullPointerException naming the first absent one. The references are final, so an instance stays
 * tied to one view tree.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.PhoneCode;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCodeRefresh;

  @NonNull
  public final PhoneCode pcVerCode;

  @NonNull
  public final RelativeLayout rlCodeConfirm;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPswLogin;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerLogin;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, after checking every child reference against null, so none of these
   * fields is ever null.
   */
  private ActivityVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCodeRefresh, @NonNull PhoneCode pcVerCode,
      @NonNull RelativeLayout rlCodeConfirm, @NonNull RelativeLayout rlLogin,
      @NonNull TextView tvConfirm, @NonNull TextView tvPswLogin, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerLogin, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivCodeRefresh = ivCodeRefresh;
    this.pcVerCode = pcVerCode;
    this.rlCodeConfirm = rlCodeConfirm;
    this.rlLogin = rlLogin;
    this.tvConfirm = tvConfirm;
    this.tvPswLogin = tvPswLogin;
    this.tvTimer = tvTimer;
    this.tvTimerLogin = tvTimerLogin;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own top view as the result. A non-null
    // parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    // With a true flag the parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_code_refresh;
      ImageView ivCodeRefresh = rootView.findViewById(id);
      if (ivCodeRefresh == null) {
        missingId = "ivCodeRefresh";
        break missingId;
      }

      id = R.id.pc_ver_code;
      PhoneCode pcVerCode = rootView.findViewById(id);
      if (pcVerCode == null) {
        missingId = "pcVerCode";
        break missingId;
      }

      id = R.id.rl_code_confirm;
      RelativeLayout rlCodeConfirm = rootView.findViewById(id);
      if (rlCodeConfirm == null) {
        missingId = "rlCodeConfirm";
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        missingId = "rlLogin";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_psw_login;
      TextView tvPswLogin = rootView.findViewById(id);
      if (tvPswLogin == null) {
        missingId = "tvPswLogin";
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        missingId = "tvTimer";
        break missingId;
      }

      id = R.id.tv_timer_login;
      TextView tvTimerLogin = rootView.findViewById(id);
      if (tvTimerLogin == null) {
        missingId = "tvTimerLogin";
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        missingId = "tvUserPhone";
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityVerificationBinding((RelativeLayout) rootView, ivCodeRefresh, pcVerCode,
          rlCodeConfirm, rlLogin, tvConfirm, tvPswLogin, tvTimer, tvTimerLogin, tvUserPhone);
    }
    // Reached only through a break. For example, a missing tv_timer view gives "Missing required
    // view with ID: tvTimer", and the later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
