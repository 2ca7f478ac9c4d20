/*
 * Binds R.layout.pet_health_time_pick_select_dialog_new. inflate builds the layout, and bind finds
 * its two FrameLayout containers, one LinearLayout, one RelativeLayout and two TextViews by ID.
 * Any missing ID makes bind throw a NullPointerException naming the first absent field. Otherwise
 * it returns a binding with six non-null references, rooted at a RelativeLayout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class PetHealthTimePickSelectDialogNewBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment1;

  @NonNull
  public final FrameLayout fragment2;

  @NonNull
  public final LinearLayout llFragment;

  /**
   * Found through findViewById, which also tests the root itself, so this may be the same object
   * as rootView if the root carries R.id.rl_root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PetHealthTimePickSelectDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment1, @NonNull FrameLayout fragment2,
      @NonNull LinearLayout llFragment, @NonNull RelativeLayout rlRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.fragment1 = fragment1;
    this.fragment2 = fragment2;
    this.llFragment = llFragment;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so no container layout params are applied.
   */
  @NonNull
  public static PetHealthTimePickSelectDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetHealthTimePickSelectDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root as the return value; any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.pet_health_time_pick_select_dialog_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetHealthTimePickSelectDialogNewBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is not found.
    String missingId;
    // Lookups run from fragment1 to tvConfirm. If R.id.tv_cancel is absent, the message ends in
    // "tvCancel" and tvConfirm is never looked up.
    missingId: {
      missingId = "fragment1";
      FrameLayout fragment1 = rootView.findViewById(R.id.fragment1);
      if (fragment1 == null) {
        break missingId;
      }

      missingId = "fragment2";
      FrameLayout fragment2 = rootView.findViewById(R.id.fragment2);
      if (fragment2 == null) {
        break missingId;
      }

      missingId = "llFragment";
      LinearLayout llFragment = rootView.findViewById(R.id.ll_fragment);
      if (llFragment == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a RelativeLayout fails at
      // this cast.
      return new PetHealthTimePickSelectDialogNewBinding((RelativeLayout) rootView, fragment1,
          fragment2, llFragment, rlRoot, tvCancel, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
