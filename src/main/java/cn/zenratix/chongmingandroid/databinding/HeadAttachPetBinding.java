/*
 * Gives typed access to the head_attach_pet layout: an ImageView, a nested RelativeLayout and a
 * plain View under a RelativeLayout root. inflate builds the tree and hands the root to bind. bind
 * resolves the three children by ID, throwing on the first missing one, and otherwise keeps them
 * in a holder whose fields never change.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class HeadAttachPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final RelativeLayout rlNoPet;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries the viewClick ID.
   */
  @NonNull
  public final View viewClick;

  private HeadAttachPetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNo,
      @NonNull RelativeLayout rlNoPet, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.rlNoPet = rlNoPet;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAttachPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAttachPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the head layout's root is what gets bound. attachToParent
    // then adds it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.head_attach_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAttachPetBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // The three lookups run in field order, and the first null ends the block and reaches the
    // throw.
    missingId: {
      id = R.id.iv_no;
      // A view under iv_no that is not an ImageView throws ClassCastException on this assignment.
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        missingId = "ivNo";
        break missingId;
      }

      id = R.id.rl_no_pet;
      RelativeLayout rlNoPet = rootView.findViewById(id);
      if (rlNoPet == null) {
        missingId = "rlNoPet";
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        missingId = "viewClick";
        break missingId;
      }

      // The outer root is cast to RelativeLayout; rlNoPet is a separate RelativeLayout found by
      // its own ID.
      return new HeadAttachPetBinding((RelativeLayout) rootView, ivNo, rlNoPet, viewClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
