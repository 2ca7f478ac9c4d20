/*
 * Binds the login_third layout, which has a RelativeLayout root. Its exposed views are the
 * container llThirdLogin and four text views: tvLoginQq, tvLoginWechat, tvLoginWeibo and tvTip.
 * Either inflate overload produces the tree, and bind then looks up each child in field order. All
 * five must be found before an instance is built, and the first absent one aborts construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LoginThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvLoginWeibo;

  @NonNull
  public final TextView tvTip;

  private LoginThirdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llThirdLogin,
      @NonNull TextView tvLoginQq, @NonNull TextView tvLoginWechat, @NonNull TextView tvLoginWeibo,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llThirdLogin = llThirdLogin;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWechat = tvLoginWechat;
    this.tvLoginWeibo = tvLoginWeibo;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the view is not attached twice. The attachToParent flag
    // controls the single addView call that follows.
    View root = inflater.inflate(R.layout.login_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginThirdBinding bind(@NonNull View rootView) {
    // Each lookup first writes its field name into missingId, then breaks out of the block on
    // null. The throw after the block therefore reports exactly the first child not found.
    // Example: if ll_third_login exists but tv_login_qq does not, the message ends in "tvLoginQq"
    // and the later three ids are never searched.
    String missingId;
    missingId: {
      missingId = "llThirdLogin";
      // findViewById searches the root and its descendants. Assigning the result to a typed local
      // adds a cast, so a view with this id but the wrong type throws ClassCastException instead
      // of returning null.
      LinearLayout llThirdLogin = rootView.findViewById(R.id.ll_third_login);
      if (llThirdLogin == null) {
        break missingId;
      }

      missingId = "tvLoginQq";
      TextView tvLoginQq = rootView.findViewById(R.id.tv_login_qq);
      if (tvLoginQq == null) {
        break missingId;
      }

      missingId = "tvLoginWechat";
      TextView tvLoginWechat = rootView.findViewById(R.id.tv_login_wechat);
      if (tvLoginWechat == null) {
        break missingId;
      }

      missingId = "tvLoginWeibo";
      TextView tvLoginWeibo = rootView.findViewById(R.id.tv_login_weibo);
      if (tvLoginWeibo == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The root cast requires the inflated
      // tree to start with a RelativeLayout.
      return new LoginThirdBinding((RelativeLayout) rootView, llThirdLogin, tvLoginQq,
          tvLoginWechat, tvLoginWeibo, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
