/*
 * Binds the dialog_switch_channel layout to a confirm Button and two parallel sets of four views,
 * whose field names end in Cat and Dog: an ImageView, a second ImageView, a RelativeLayout and a
 * TextView each. Both inflate overloads hand the new tree to bind. bind checks all nine ids in
 * field order and constructs the object only when every one is present. The private constructor
 * just stores the references.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogSwitchChannelBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind obtains it by casting the passed view, not by an id
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivSelectedCat;

  @NonNull
  public final ImageView ivSelectedDog;

  @NonNull
  public final RelativeLayout rlChannelCat;

  @NonNull
  public final RelativeLayout rlChannelDog;

  @NonNull
  public final TextView tvNameCat;

  @NonNull
  public final TextView tvNameDog;

  private DialogSwitchChannelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivCat, @NonNull ImageView ivDog, @NonNull ImageView ivSelectedCat,
      @NonNull ImageView ivSelectedDog, @NonNull RelativeLayout rlChannelCat,
      @NonNull RelativeLayout rlChannelDog, @NonNull TextView tvNameCat,
      @NonNull TextView tvNameDog) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCat = ivCat;
    this.ivDog = ivDog;
    this.ivSelectedCat = ivSelectedCat;
    this.ivSelectedDog = ivSelectedDog;
    this.rlChannelCat = rlChannelCat;
    this.rlChannelDog = rlChannelDog;
    this.tvNameCat = tvNameCat;
    this.tvNameDog = tvNameDog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the only place the root is attached. A
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_switch_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchChannelBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the field whose lookup is running, so breaking out on null reports it. For
    // example, a layout with btn_confirm, iv_cat and iv_dog but no iv_selected_cat throws naming
    // ivSelectedCat. The dog-side and later views are then not checked.
    missingId: {
      missingId = "btnConfirm";
      // The generic lookup casts to Button, so a plain TextView with id btn_confirm throws
      // ClassCastException rather than counting as missing.
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "ivCat";
      ImageView ivCat = rootView.findViewById(R.id.iv_cat);
      if (ivCat == null) {
        break missingId;
      }

      missingId = "ivDog";
      ImageView ivDog = rootView.findViewById(R.id.iv_dog);
      if (ivDog == null) {
        break missingId;
      }

      missingId = "ivSelectedCat";
      ImageView ivSelectedCat = rootView.findViewById(R.id.iv_selected_cat);
      if (ivSelectedCat == null) {
        break missingId;
      }

      missingId = "ivSelectedDog";
      ImageView ivSelectedDog = rootView.findViewById(R.id.iv_selected_dog);
      if (ivSelectedDog == null) {
        break missingId;
      }

      missingId = "rlChannelCat";
      RelativeLayout rlChannelCat = rootView.findViewById(R.id.rl_channel_cat);
      if (rlChannelCat == null) {
        break missingId;
      }

      missingId = "rlChannelDog";
      RelativeLayout rlChannelDog = rootView.findViewById(R.id.rl_channel_dog);
      if (rlChannelDog == null) {
        break missingId;
      }

      missingId = "tvNameCat";
      TextView tvNameCat = rootView.findViewById(R.id.tv_name_cat);
      if (tvNameCat == null) {
        break missingId;
      }

      missingId = "tvNameDog";
      TextView tvNameDog = rootView.findViewById(R.id.tv_name_dog);
      if (tvNameDog == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // passed root is not a RelativeLayout.
      return new DialogSwitchChannelBinding((RelativeLayout) rootView, btnConfirm, ivCat, ivDog,
          ivSelectedCat, ivSelectedDog, rlChannelCat, rlChannelDog, tvNameCat, tvNameDog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
