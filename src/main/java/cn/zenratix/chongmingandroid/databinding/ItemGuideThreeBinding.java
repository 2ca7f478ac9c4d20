/*
 * Binds the nine child views of the item_guide_three layout under a LinearLayout root: a button,
 * an image view, two containers and five text views. Both inflate overloads end in bind. Bind
 * finds each child by ID in the order the fields are declared, records the name of the first one
 * that is absent, and throws. The private constructor runs only when every lookup returned a view,
 * and the root stays private behind getRoot.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final RelativeLayout rlGuideThree;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvLoginWeibo;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecret;

  /**
   * Receives views that bind has already checked for null; no other path creates an instance.
   */
  private ItemGuideThreeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llThirdLogin,
      @NonNull RelativeLayout rlGuideThree, @NonNull TextView tvLoginQq,
      @NonNull TextView tvLoginWechat, @NonNull TextView tvLoginWeibo, @NonNull TextView tvRegister,
      @NonNull TextView tvSecret) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivSelect = ivSelect;
    this.llThirdLogin = llThirdLogin;
    this.rlGuideThree = rlGuideThree;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWechat = tvLoginWechat;
    this.tvLoginWeibo = tvLoginWeibo;
    this.tvRegister = tvRegister;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; the parent only influences the root's layout
    // parameters here.
    View root = inflater.inflate(R.layout.item_guide_three, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideThreeBinding bind(@NonNull View rootView) {
    // Set just before each break so the throw after the labeled block can say which view was
    // missing.
    String missingId;
    missingId: {
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      // Resource IDs here mix naming styles, such as ivSelect beside btn_login. The error message
      // uses the field name, not the resource name, so a missing btn_login is reported as
      // btnLogin.
      ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        missingId = "ivSelect";
        break missingId;
      }

      LinearLayout llThirdLogin = rootView.findViewById(R.id.ll_third_login);
      if (llThirdLogin == null) {
        missingId = "llThirdLogin";
        break missingId;
      }

      RelativeLayout rlGuideThree = rootView.findViewById(R.id.rl_guide_three);
      if (rlGuideThree == null) {
        missingId = "rlGuideThree";
        break missingId;
      }

      TextView tvLoginQq = rootView.findViewById(R.id.tv_login_qq);
      if (tvLoginQq == null) {
        missingId = "tvLoginQq";
        break missingId;
      }

      TextView tvLoginWechat = rootView.findViewById(R.id.tv_login_wechat);
      if (tvLoginWechat == null) {
        missingId = "tvLoginWechat";
        break missingId;
      }

      TextView tvLoginWeibo = rootView.findViewById(R.id.tv_login_weibo);
      if (tvLoginWeibo == null) {
        missingId = "tvLoginWeibo";
        break missingId;
      }

      TextView tvRegister = rootView.findViewById(R.id.tvRegister);
      if (tvRegister == null) {
        missingId = "tvRegister";
        break missingId;
      }

      TextView tvSecret = rootView.findViewById(R.id.tvSecret);
      if (tvSecret == null) {
        missingId = "tvSecret";
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemGuideThreeBinding((LinearLayout) rootView, btnLogin, ivSelect, llThirdLogin,
          rlGuideThree, tvLoginQq, tvLoginWechat, tvLoginWeibo, tvRegister, tvSecret);
    }
    // The message carries the first missing field only; for example, with tvRegister and tvSecret
    // both absent it names tvRegister.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
