/*
 * Gives typed access to the views of the activity_mine_account layout: a toolbar include, six
 * RelativeLayouts, six TextViews and four plain Views. inflate creates the hierarchy from the
 * layout resource and delegates to bind, which can also be called on a hierarchy inflated
 * elsewhere. bind resolves each id in a fixed order and wraps the toolbar include in
 * CustomToolbarBinding. It constructs the binding only when all seventeen lookups succeed, and
 * otherwise throws naming the first one missing. The fields are final, so a binding keeps pointing
 * at the views found at construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityMineAccountBinding implements ViewBinding {
  /**
   * Outermost element of the layout; bind casts its argument to ConstraintLayout, and getRoot
   * hands this same object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar, not the include's root view; the toolbar's own
   * views are read through it.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlDestroyAccount;

  @NonNull
  public final RelativeLayout rlMineQq;

  @NonNull
  public final RelativeLayout rlMineSina;

  @NonNull
  public final RelativeLayout rlMineWechat;

  @NonNull
  public final RelativeLayout rlModifyPsw;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSetPhone;

  @NonNull
  public final TextView tvSetPsw;

  @NonNull
  public final TextView tvSetQq;

  @NonNull
  public final TextView tvSetSina;

  @NonNull
  public final TextView tvSetWechat;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpacePhone;

  @NonNull
  public final View viewSpaceQQ;

  @NonNull
  public final View viewSpaceWeChat;

  /**
   * Only bind calls this, once every lookup has returned non-null, which is what backs the NonNull
   * markers on the fields.
   */
  private ActivityMineAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RelativeLayout rlChangePhone,
      @NonNull RelativeLayout rlDestroyAccount, @NonNull RelativeLayout rlMineQq,
      @NonNull RelativeLayout rlMineSina, @NonNull RelativeLayout rlMineWechat,
      @NonNull RelativeLayout rlModifyPsw, @NonNull TextView tvBind, @NonNull TextView tvSetPhone,
      @NonNull TextView tvSetPsw, @NonNull TextView tvSetQq, @NonNull TextView tvSetSina,
      @NonNull TextView tvSetWechat, @NonNull View viewSpace, @NonNull View viewSpacePhone,
      @NonNull View viewSpaceQQ, @NonNull View viewSpaceWeChat) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.rlChangePhone = rlChangePhone;
    this.rlDestroyAccount = rlDestroyAccount;
    this.rlMineQq = rlMineQq;
    this.rlMineSina = rlMineSina;
    this.rlMineWechat = rlMineWechat;
    this.rlModifyPsw = rlModifyPsw;
    this.tvBind = tvBind;
    this.tvSetPhone = tvSetPhone;
    this.tvSetPsw = tvSetPsw;
    this.tvSetQq = tvSetQq;
    this.tvSetSina = tvSetSina;
    this.tvSetWechat = tvSetWechat;
    this.viewSpace = viewSpace;
    this.viewSpacePhone = viewSpacePhone;
    this.viewSpaceQQ = viewSpaceQQ;
    this.viewSpaceWeChat = viewSpaceWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached, and the layout params on the root element
    // of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root, which bind requires; attaching is done by
    // hand below, while parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a hierarchy inflated elsewhere, as long as it contains all seventeen ids; lookups go
   * through the whole subtree of rootView.
   */
  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up next; reported if that view is missing.
    String missingId;
    // Every lookup sets missingId before searching, so a break leaves it naming exactly the view
    // that was not found.
    missingId: {
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Runs before any of the other lookups, so any exception from CustomToolbarBinding.bind is
      // raised before the remaining sixteen lookups happen.
      CustomToolbarBinding includeTopTitleBinding = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "rlChangePhone";
      RelativeLayout rlChangePhone = rootView.findViewById(R.id.rl_change_phone);
      if (rlChangePhone == null) {
        break missingId;
      }

      missingId = "rlDestroyAccount";
      RelativeLayout rlDestroyAccount = rootView.findViewById(R.id.rlDestroyAccount);
      if (rlDestroyAccount == null) {
        break missingId;
      }

      missingId = "rlMineQq";
      RelativeLayout rlMineQq = rootView.findViewById(R.id.rl_mine_qq);
      if (rlMineQq == null) {
        break missingId;
      }

      missingId = "rlMineSina";
      RelativeLayout rlMineSina = rootView.findViewById(R.id.rl_mine_sina);
      if (rlMineSina == null) {
        break missingId;
      }

      missingId = "rlMineWechat";
      RelativeLayout rlMineWechat = rootView.findViewById(R.id.rl_mine_wechat);
      if (rlMineWechat == null) {
        break missingId;
      }

      missingId = "rlModifyPsw";
      RelativeLayout rlModifyPsw = rootView.findViewById(R.id.rl_modify_psw);
      if (rlModifyPsw == null) {
        break missingId;
      }

      missingId = "tvBind";
      TextView tvBind = rootView.findViewById(R.id.tvBind);
      if (tvBind == null) {
        break missingId;
      }

      missingId = "tvSetPhone";
      TextView tvSetPhone = rootView.findViewById(R.id.tv_set_phone);
      if (tvSetPhone == null) {
        break missingId;
      }

      missingId = "tvSetPsw";
      TextView tvSetPsw = rootView.findViewById(R.id.tv_set_psw);
      if (tvSetPsw == null) {
        break missingId;
      }

      missingId = "tvSetQq";
      TextView tvSetQq = rootView.findViewById(R.id.tv_set_qq);
      if (tvSetQq == null) {
        break missingId;
      }

      missingId = "tvSetSina";
      TextView tvSetSina = rootView.findViewById(R.id.tv_set_sina);
      if (tvSetSina == null) {
        break missingId;
      }

      missingId = "tvSetWechat";
      TextView tvSetWechat = rootView.findViewById(R.id.tv_set_wechat);
      if (tvSetWechat == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      missingId = "viewSpacePhone";
      View viewSpacePhone = rootView.findViewById(R.id.viewSpacePhone);
      if (viewSpacePhone == null) {
        break missingId;
      }

      missingId = "viewSpaceQQ";
      View viewSpaceQQ = rootView.findViewById(R.id.viewSpaceQQ);
      if (viewSpaceQQ == null) {
        break missingId;
      }

      missingId = "viewSpaceWeChat";
      View viewSpaceWeChat = rootView.findViewById(R.id.viewSpaceWeChat);
      if (viewSpaceWeChat == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a hierarchy whose root is another type fails here with
      // ClassCastException despite all ids being present.
      return new ActivityMineAccountBinding((ConstraintLayout) rootView, includeTopTitleBinding,
          rlChangePhone, rlDestroyAccount, rlMineQq, rlMineSina, rlMineWechat, rlModifyPsw, tvBind,
          tvSetPhone, tvSetPsw, tvSetQq, tvSetSina, tvSetWechat, viewSpace, viewSpacePhone,
          viewSpaceQQ, viewSpaceWeChat);
    }
    // The message carries the field name; for instance a layout without R.id.rl_change_phone
    // yields "Missing required view with ID: rlChangePhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
